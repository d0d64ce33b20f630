/*
 * Submit callback that forwards each invocation unchanged to onSubmitRequest.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

private class DescriptionBarSubmit(
    private val onSubmitRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSubmitRequest()
    }
}
