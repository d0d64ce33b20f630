/*
 * Callable object that shows the products sheet by passing true to setProductsVisibility with the
 * held state.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.MutableState

private class SetProductsVisibleTrue(
    private val productsVisibilityState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setProductsVisibility(productsVisibilityState, true)
    }
}
