/*
 * Distinguishes the two coupon kinds, CashOrDiscount and Shipping.
 */
package com.taltevan.lovelywholesale.compose.coupon

enum class CouponType {
    CashOrDiscount,
    Shipping
}
