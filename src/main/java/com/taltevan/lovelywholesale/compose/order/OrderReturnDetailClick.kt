/*
 * Click handler that forwards a tapped order to the order view model as a ShowReturnDetail event.
 */
package com.taltevan.lovelywholesale.compose.order

import com.taltevan.lovelywholesale.bean.Order

internal class OrderReturnDetailClick(private val orderListViewModel: OrderViewModel) :
    (Order) -> Unit {
    override fun invoke(order: Order) {
        orderListViewModel.sendEvent(OrderEvent.ShowReturnDetail(order))
    }
}
