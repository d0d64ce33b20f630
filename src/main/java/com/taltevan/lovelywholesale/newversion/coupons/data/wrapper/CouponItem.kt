/*
 * Base for list entries that wrap one coupon, adding a mutable showViewMore flag.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data.wrapper

import com.taltevan.lovelywholesale.newversion.coupons.data.LWCoupon

abstract class CouponItem(
    val coupon: LWCoupon
) {
    var showViewMore = false
    /**
     * Equality and hash use only the coupon. showViewMore is ignored, and items of different
     * subclasses that hold equal coupons compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return when(other) {
            is CouponItem -> {
                coupon == other.coupon
            }
            else -> false
        }
    }
    override fun hashCode(): Int {
        return coupon.hashCode()
    }
}
