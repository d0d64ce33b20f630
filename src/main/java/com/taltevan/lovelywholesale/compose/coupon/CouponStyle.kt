/*
 * Three coupon states; isAvailable is true for exactly two.
 */
package com.taltevan.lovelywholesale.compose.coupon

enum class CouponStyle {
    AvailableForPayment,
    AvailableUnused,
    Unavailable;

    fun isAvailable(): Boolean = this == AvailableForPayment || this == AvailableUnused
}
