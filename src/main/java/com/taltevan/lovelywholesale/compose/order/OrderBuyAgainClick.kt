/*
 * Click handler that turns a tapped order into a BuyAgain event sent to the order view model.
 */
package com.taltevan.lovelywholesale.compose.order

import com.taltevan.lovelywholesale.bean.Order

internal class OrderBuyAgainClick(private val orderListViewModel: OrderViewModel) : (Order) -> Unit {
    override fun invoke(order: Order) {
        orderListViewModel.sendEvent(OrderEvent.BuyAgain(order))
    }
}
