/*
 * Invoking this no-argument callback passes the held context and the order's returnOrderNo to
 * copyString; no other field of the order is read.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import android.content.Context
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrder
import com.taltevan.lovelywholesale.utils.copyString

// Extracted from lambdas in ReturnOrderItem.
internal class CopyOrderNumberAction(
    private val context: Context,
    private val returnRefundOrder: ReturnRefundOrder,
) : () -> Unit {
    override fun invoke() = copyString(context, returnRefundOrder.returnOrderNo)
}
