/*
 * Click handler for a return/refund list entry: it wraps the tapped ReturnRefundOrder in a
 * ShowReturnDetail event and sends it to the return list view model.
 */
package com.taltevan.lovelywholesale.compose.order

import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnListViewModel
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrder

internal class ReturnDetailClick(private val returnListViewModel: ReturnListViewModel) :
    (ReturnRefundOrder) -> Unit {
    override fun invoke(order: ReturnRefundOrder) {
        returnListViewModel.sendEvent(ReturnOrderEvent.ShowReturnDetail(order))
    }

}
