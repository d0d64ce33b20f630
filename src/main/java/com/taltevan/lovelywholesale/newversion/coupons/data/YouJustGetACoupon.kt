/*
 * Pairs one coupon with a flag saying whether it is available.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data

data class YouJustGetACoupon(
    val coupon: LWCoupon,
    val isAvailable: Boolean,
)
