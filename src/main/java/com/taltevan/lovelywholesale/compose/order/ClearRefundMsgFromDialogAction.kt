/*
 * Callback that clears the shared refund message by writing an empty string into its state.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.compose.runtime.MutableState

internal class ClearRefundMsgFromDialogAction(
    private val refundMsgDelegate: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        refundMsgDelegate.value = ""
    }
}
