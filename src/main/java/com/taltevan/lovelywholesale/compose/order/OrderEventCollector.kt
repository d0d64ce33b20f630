/*
 * Turns each event from the order list view model into a UI action: paying, buying again,
 * confirming receipt after asking, opening detail screens, or starting a return. collectLatest
 * cancels the handler for an event if it is still suspended when a newer event arrives. Refund
 * messages go out through the shared MutableState instead of launching a screen.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.compose.runtime.MutableState
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnActivity
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnDetailActivity
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity
import com.taltevan.lovelywholesale.utils.toast
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectOrderEvents(
    activity: OrderListActivity,
    refundMsgDelegate: MutableState<String>,
) {
    activity.orderListViewModel.eventFlow.collectLatest { event ->
        when (event) {
            is OrderEvent.Pay -> activity.payNow(event.order)
            is OrderEvent.BuyAgain -> activity.buyAgain(event.order)
            is OrderEvent.ConfirmReceipt -> activity.askToConfirm {
                val order = event.order
                activity.showMaterialLoading()
                // The loader is hidden on every callback; the Boolean reports the outcome, and
                // only true shows a toast.
                activity.orderListViewModel.confirmReceipt(order) {
                    activity.hideMaterialLoading()
                    if (it) {
                        toast(activity, "Success")
                    }
                }
            }

            is OrderEvent.ShowOrderDetail -> OrderDetailActivity.launch(
                activity,
                event.order.order_id
            )

            is OrderEvent.ReturnRefund -> {
                // A null or empty message opens the return screen, passing order_id as an Int.
                if (event.order.show_refund_msg.isNullOrEmpty()) {
                    ReturnActivity.launch(activity, event.order.order_id.toInt())
                } else {
                    // A refund message is shown instead of opening the return screen
                    refundMsgDelegate.value = event.order.show_refund_msg
                }
            }

            is OrderEvent.ShowReturnDetail -> ReturnDetailActivity.launch(
                activity,
                event.order.order_id.toInt()
            )
        }
    }
}
