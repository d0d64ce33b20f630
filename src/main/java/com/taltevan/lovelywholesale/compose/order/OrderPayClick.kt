/*
 * Click handler that sends a Pay event for the tapped order to the order view model.
 */
package com.taltevan.lovelywholesale.compose.order

import com.taltevan.lovelywholesale.bean.Order

internal class OrderPayClick(private val orderListViewModel: OrderViewModel) : (Order) -> Unit {
    override fun invoke(order: Order) {
        orderListViewModel.sendEvent(OrderEvent.Pay(order))
    }
}
