/*
 * String callback that accepts any text and discards it without effect.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

internal object ItemSheetTextCallback : (String) -> Unit {
    override fun invoke(text: String) {
        // No-op
    }
}
