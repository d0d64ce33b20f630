/*
 * An unused-coupon wrapper carrying a mutable checked flag, false unless given.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data.wrapper

import com.taltevan.lovelywholesale.newversion.coupons.data.LWCoupon

class PaymentAvailableCouponItem(
    coupon: LWCoupon,
    var isChecked: Boolean = false
) : UnusedCouponItem(coupon)
