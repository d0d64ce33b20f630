package com.taltevan.lovelywholesale.compose.order

/**
 * Messages the refund check can report; the order list maps each one to its own dialog text.
 */
object RefundMessageType {
    /**
     * Plain strings, so that RefundDialogUiState.message can hold them; changing a value changes
     * what matches.
     */
    const val ITEM_NOT_EXIST = "ITEM_NOT_EXIST"
    const val OUT_OF_STOCK = "OUT_OF_STOCK"
    const val NOT_ENOUGH_STOCK = "NOT_ENOUGH_STOCK"
    const val CHECK_FAILED = "CHECK_FAILED"
}
