package com.taltevan.lovelywholesale.compose.order

/**
 * What the order list's refund dialog shows: one of the RefundMessageType codes, or null for
 * nothing.
 */
data class RefundDialogUiState(val message: String? = null)
