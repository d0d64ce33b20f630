/*
 * Holds one reusable composable lambda that renders ShoppingCartItem with no arguments.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.cart

import androidx.compose.runtime.Composable

object ComposableSingletonsShoppingCartItem {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        ShoppingCartItem()
    }
}
