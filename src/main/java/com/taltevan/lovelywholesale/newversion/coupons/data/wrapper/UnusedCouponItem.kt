/*
 * Open CouponItem subtype with no members, extended by PaymentAvailableCouponItem.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data.wrapper

import com.taltevan.lovelywholesale.newversion.coupons.data.LWCoupon

open class UnusedCouponItem(coupon: LWCoupon) : CouponItem(coupon) {



}
