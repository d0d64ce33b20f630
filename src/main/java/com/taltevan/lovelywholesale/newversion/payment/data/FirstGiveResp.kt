package com.taltevan.lovelywholesale.newversion.payment.data

/**
 * 赠送
 */
data class FirstGiveResp (
    val is_coupon: Int,
    val coupon_url: String?,
)
