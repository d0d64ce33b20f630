/*
 * A no-argument handler object whose invoke does nothing when called.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

private object ReturnTipsAction : () -> Unit {
    override fun invoke() {
    }
}
