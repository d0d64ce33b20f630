/*
 * Click callback for a return item that hides the red point, runs the caller's detail request, and
 * then logs the click under the order's id.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.MutableState
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrder

// Extracted from lambdas in ReturnOrderItem.
internal class ReturnDetailClickAction(
    private val onReturnDetailRequest: () -> Unit,
    private val logVM: ReturnRefundLoggerViewModel,
    private val returnRefundOrder: ReturnRefundOrder,
    private val showRedPoint: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Writing this MutableState recomposes whatever reads it, so the dot disappears.
        showRedPoint.value = false
        onReturnDetailRequest()
        logVM.logReturnItemClick(returnRefundOrder.id)
    }
}
