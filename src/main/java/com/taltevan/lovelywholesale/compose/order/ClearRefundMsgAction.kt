/*
 * Callback that resets the shared refund message state to an empty string when invoked.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.compose.runtime.MutableState

internal class ClearRefundMsgAction(
    private val refundMsgDelegate: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        refundMsgDelegate.value = ""
    }
}
