/*
 * Renders one paged return or refund order as a ReturnOrderItem, binding both callbacks to that
 * order and converting the Float elevation to dp.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrder

// Extracted from lambdas in ReturnRefundRecordSheet.
internal class ReturnRefundRecordSheetOrderItemContent(
    private val orderNo: String?,
    private val itemElevation: Float,
    private val onOrderDetailRequest: (ReturnRefundOrder) -> Unit,
    private val onReturnDetailRequest: (ReturnRefundOrder) -> Unit,
) {
    /**
     * The order must be non-null, since it is asserted with !!. The per-item order number is shown
     * only when the sheet has no orderNo of its own: orderNo = null or an empty string gives
     * showOrderNo = true, and any set orderNo gives false.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, order: ReturnRefundOrder?) = ReturnOrderItem(
        order = order!!,
        showOrderNo = orderNo.isNullOrEmpty(),
        elevation = itemElevation.dp,
        onClick = { onOrderDetailRequest(order) },
        onReturnDetailRequest = { onReturnDetailRequest(order) },
    )
}
