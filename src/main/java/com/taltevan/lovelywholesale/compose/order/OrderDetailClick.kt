/*
 * Click handler that sends the order view model a ShowOrderDetail event for the tapped order.
 */
package com.taltevan.lovelywholesale.compose.order

import com.taltevan.lovelywholesale.bean.Order

internal class OrderDetailClick(private val orderListViewModel: OrderViewModel) : (Order) -> Unit {
    override fun invoke(order: Order) {
        orderListViewModel.sendEvent(OrderEvent.ShowOrderDetail(order))
    }
}
