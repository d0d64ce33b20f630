/*
 * Submit callback that calls the view model's submit with null on each invocation.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

private class ReturnableSubmit(
    private val viewModel: ReturnViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.submit(null)
    }
}
