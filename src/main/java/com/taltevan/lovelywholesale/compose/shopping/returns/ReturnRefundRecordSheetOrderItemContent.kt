package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrder

// Extracted from lambdas in ReturnRefundRecordSheet.
internal class ReturnRefundRecordSheetOrderItemContent(
    private val orderNo: String?,
    private val itemElevation: Float,
    private val onOrderDetailRequest: (ReturnRefundOrder) -> Unit,
    private val onReturnDetailRequest: (ReturnRefundOrder) -> Unit,
) {
    /**
     * Order must be non-null, or the !! throws. Time is hidden when no order number is given, null
     * or empty.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, order: ReturnRefundOrder?) = ReturnOrderItem(
        info = order!!,
        hideTime = orderNo.isNullOrEmpty(),
        elevation = itemElevation,
        onItemClick = { onOrderDetailRequest(order) },
        onReturnDetailClick = { onReturnDetailRequest(order) },
    )
}
