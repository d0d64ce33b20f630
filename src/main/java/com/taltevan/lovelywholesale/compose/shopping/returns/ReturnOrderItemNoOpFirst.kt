package com.taltevan.lovelywholesale.compose.shopping.returns

// Extracted from lambdas in ReturnOrderItem.
internal object ReturnOrderItemNoOpFirst : () -> Unit {
    /**
     * Does nothing on purpose; a shared singleton avoids allocating a new lambda.
     */
    override fun invoke() = Unit
}
