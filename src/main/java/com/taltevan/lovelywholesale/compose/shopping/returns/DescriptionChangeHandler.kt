/*
 * Text-change callback that writes every new string straight into the view model's description,
 * without trimming or validation.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

private class DescriptionChangeHandler(
    private val viewModel: ReturnViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.description = it
    }
}
