package com.taltevan.lovelywholesale.newversion.coupons.data.wrapper

/**
 * 当拿不到可用优惠券时，说明有哪些可用的
 *
 */
data class MissingCouponTips(
    // 某某品牌超过多少金额可用
    val tips: CharSequence
)
