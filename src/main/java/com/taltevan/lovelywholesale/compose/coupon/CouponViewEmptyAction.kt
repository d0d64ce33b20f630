/*
 * Zero-argument callback that does nothing when invoked, returning Unit.
 */
package com.taltevan.lovelywholesale.compose.coupon

internal class CouponViewEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
