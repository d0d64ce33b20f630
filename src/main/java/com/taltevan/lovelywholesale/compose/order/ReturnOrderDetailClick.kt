/*
 * Click handler for a return/refund list entry that sends a ShowOrderDetail event, not
 * ShowReturnDetail, for the tapped ReturnRefundOrder to the return list view model.
 */
package com.taltevan.lovelywholesale.compose.order

import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnListViewModel
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrder

internal class ReturnOrderDetailClick(private val returnListViewModel: ReturnListViewModel) :
    (ReturnRefundOrder) -> Unit {
    override fun invoke(order: ReturnRefundOrder) {
        returnListViewModel.sendEvent(ReturnOrderEvent.ShowOrderDetail(order))
    }
}
