package com.taltevan.lovelywholesale.compose.order

/**
 * One-shot navigation requests from the order list: open the refund-reason or the return-reason
 * screen for an order, with the reasons to offer and the products concerned.
 */
sealed class OrderListUiEvent {
    /**
     * Its fields match BuyerSelectRefundReasonActivity.startIntent, while ToReturnApply matches
     * ApplyReturnReasonActivity.intent. ArrayList is used because the lists go straight into
     * Intent extras.
     */
    class ToRefundApply(
        val orderId: Long,
        val orderNumber: String,
        val requestReturnGoodsNeeded: Boolean,
        val refundReasonList: ArrayList<String>,
        val productIdList: ArrayList<Int>
    ) : OrderListUiEvent()

    class ToReturnApply(
        val orderId: Long,
        val orderNumber: String,
        val refundReasonList: ArrayList<String>,
        val productIdList: ArrayList<Int>
    ) : OrderListUiEvent()
}
