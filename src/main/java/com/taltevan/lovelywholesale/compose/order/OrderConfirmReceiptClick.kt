/*
 * Click handler that forwards a tapped order to the order view model as a ConfirmReceipt event.
 */
package com.taltevan.lovelywholesale.compose.order

import com.taltevan.lovelywholesale.bean.Order

internal class OrderConfirmReceiptClick(private val orderListViewModel: OrderViewModel) : (Order) -> Unit {
    override fun invoke(order: Order) {
        orderListViewModel.sendEvent(OrderEvent.ConfirmReceipt(order))
    }
}
