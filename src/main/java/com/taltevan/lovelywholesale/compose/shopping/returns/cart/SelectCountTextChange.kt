/*
 * Handles edits to the count text field: it records whether the text is blank, parses it, clamps
 * it into 0..9999 and stores it only if onValueChange accepts it. For example, "12345" becomes
 * 9999 and "-3" becomes 0.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.cart

import androidx.compose.runtime.MutableState

internal class SelectCountTextChange(
    private val showBlank: MutableState<Boolean>,
    private val onValueChange: (Int) -> Boolean,
    private val selectCount: MutableState<Int>
) : (String) -> Unit {
    override fun invoke(text: String) {
        showBlank.value = text.isBlank()
        // Blank input counts as 1; unparsable input is ignored
        val count = if (text.isBlank()) 1 else text.toIntOrNull()
        if (count == null) return
        val currCount =
            when {
                count <= 0 -> 0
                count > 9999 -> 9999
                else -> count
            }
        if (onValueChange(currCount)) selectCount.value = currCount
    }
}
