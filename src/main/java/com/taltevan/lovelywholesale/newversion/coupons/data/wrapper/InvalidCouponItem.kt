/*
 * Wraps a coupon with an integer reason code telling why it cannot be used.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data.wrapper

import com.taltevan.lovelywholesale.newversion.coupons.data.LWCoupon

open class InvalidCouponItem(
    coupon: LWCoupon,
    val reasonType: Int
) : CouponItem(coupon) {

    /**
     * Values for reasonType; the constructor accepts any Int without checking.
     */
    companion object {

        // 此优惠券，跟当前支付的商品不匹配
        const val TYPE_UNAVAILABLE_IN_PAYMENT = 1

        // 该优惠券已使用
        const val TYPE_USED = 2

        // 该优惠券已过期
        const val TYPE_EXPIRED = 3

    }


}
