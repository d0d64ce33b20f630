/*
 * Ignores the order it receives and returns Unit, so it is a callback with no effect.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrder

// Extracted from lambdas in ReturnRefundRecordSheet.
internal object ReturnRefundRecordSheetOrderNoOpSecond : (ReturnRefundOrder) -> Unit {
    override fun invoke(it: ReturnRefundOrder) = Unit
}
