/*
 * Hides the products sheet; outside portrait it first calls onRequestChangeScreen, then always
 * passes false to setProductsVisibility.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.MutableState

internal suspend fun hideProductsSheet(
    isPortrait: Boolean,
    onRequestChangeScreen:  () -> Unit,
    productsVisibilityState: MutableState<Boolean>
) {
    if (!isPortrait) {
        onRequestChangeScreen()
    }
    setProductsVisibility(productsVisibilityState, false)
}
