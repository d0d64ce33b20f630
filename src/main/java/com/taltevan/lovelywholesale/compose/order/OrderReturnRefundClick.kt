/*
 * Click handler that sends the tapped order to the order view model wrapped in a ReturnRefund
 * event.
 */
package com.taltevan.lovelywholesale.compose.order

import com.taltevan.lovelywholesale.bean.Order

internal class OrderReturnRefundClick(private val orderListViewModel: OrderViewModel) :
    (Order) -> Unit {
    override fun invoke(order: Order) {
        orderListViewModel.sendEvent(OrderEvent.ReturnRefund(order))
    }
}
