/*
 * No-op zero-argument function object whose invocation has no effect.
 */
package com.taltevan.lovelywholesale.compose.coupon

internal class CouponViewEmptyActionAlt : () -> Unit {
    override fun invoke() = Unit
}
