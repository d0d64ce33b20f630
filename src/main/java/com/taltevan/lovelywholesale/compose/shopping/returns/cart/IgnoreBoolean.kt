/*
 * A (Boolean) -> Unit callback that does nothing with the value it receives.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.cart

internal object IgnoreBoolean : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {}
}
