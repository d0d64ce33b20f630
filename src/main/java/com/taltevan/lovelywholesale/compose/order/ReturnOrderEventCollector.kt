/*
 * Maps each return list event to a screen launch: order detail by the order's orderId, or return
 * detail by the return's own id. Handling of an older event is dropped if a newer one arrives
 * while it is suspended.
 */
package com.taltevan.lovelywholesale.compose.order

import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnDetailActivity
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectReturnOrderEvents(
    activity: OrderListActivity,
) {
    activity.returnListViewModel.eventFlow.collectLatest {
        when (it) {
            is ReturnOrderEvent.ShowOrderDetail -> OrderDetailActivity.launch(
                activity = activity,
                orderId = it.order.orderId.toLong(),
            )
            is ReturnOrderEvent.ShowReturnDetail -> {
                ReturnDetailActivity.launch(activity, it.order.id)
            }
        }
    }
}
