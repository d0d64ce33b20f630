/*
 * Callback that forwards each invocation directly to the supplied onToggle.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

private class DescriptionBarToggle(
    private val onToggle: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onToggle()
    }
}
