package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.MutableState

/**
 * Shows or hides the live's products sheet.
 */
internal fun setProductsVisibility(productsVisibilityState: MutableState<Boolean>, visible: Boolean) {
    // Any composable that reads this state is recomposed with the new value.
    productsVisibilityState.value = visible
}
