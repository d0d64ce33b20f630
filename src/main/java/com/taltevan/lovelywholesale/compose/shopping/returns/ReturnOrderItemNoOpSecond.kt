package com.taltevan.lovelywholesale.compose.shopping.returns

// Extracted from lambdas in ReturnOrderItem.
internal object ReturnOrderItemNoOpSecond : () -> Unit {
    /**
     * Does nothing on purpose; a second singleton kept separate from the first.
     */
    override fun invoke() = Unit
}
