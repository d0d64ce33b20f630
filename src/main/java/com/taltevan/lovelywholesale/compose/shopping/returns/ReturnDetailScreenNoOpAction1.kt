/*
 * Parameterless action whose invoke does nothing, so calling it has no effect.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

internal object ReturnDetailScreenNoOpAction1 : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
