/*
 * Represents six order actions as a sealed hierarchy, so a when over it can be exhaustive, and
 * each case exposes its target through order.
 */
package com.taltevan.lovelywholesale.compose.order

import com.taltevan.lovelywholesale.bean.Order

sealed class OrderEvent(val order: Order) {
    class Pay(order: Order) : OrderEvent(order)
    class BuyAgain(order: Order) : OrderEvent(order)
    class ShowOrderDetail(order: Order) : OrderEvent(order)
    class ShowReturnDetail(order: Order) : OrderEvent(order)
    class ReturnRefund(order: Order) : OrderEvent(order)
    class ConfirmReceipt(order: Order) : OrderEvent(order)
}
