/*
 * Callable object that hides the products sheet by passing false to setProductsVisibility with the
 * held state.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.MutableState

private class SetProductsVisibleFalse(
    private val productsVisibilityState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setProductsVisibility(productsVisibilityState, false)
    }
}
