/*
 * Holds one shared composable lambda that draws nothing, for use as empty content.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.compose.runtime.Composable

object ComposableSingletonsOrderListScreenKt {
    internal val lambda1: @Composable () -> Unit = {}
}
