/*
 * Events about a return or refund order; both subclasses carry their order through the shared
 * order property.
 */
package com.taltevan.lovelywholesale.compose.order

import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrder

sealed class ReturnOrderEvent(val order: ReturnRefundOrder) {
    class ShowOrderDetail(order: ReturnRefundOrder) : ReturnOrderEvent(order)
    class ShowReturnDetail(order: ReturnRefundOrder) : ReturnOrderEvent(order)
}
