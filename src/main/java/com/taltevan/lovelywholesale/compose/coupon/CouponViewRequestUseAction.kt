/*
 * Function object that passes each invocation on to the supplied onRequestUse callback.
 */
package com.taltevan.lovelywholesale.compose.coupon

internal class CouponViewRequestUseAction(
    private val onRequestUse: () -> Unit
) : () -> Unit {
    override fun invoke() = onRequestUse()
}
