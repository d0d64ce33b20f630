package com.taltevan.lovelywholesale.compose.order

import android.content.Context
import android.content.Intent

/**
 * Return request from the order list: as the refund request, the buyer picks a reason and the
 * order's return request opens.
 */
class ApplyReturnReasonActivity : BuyerSelectRefundReasonActivity() {

    companion object {
        /**
         * Writes the same extras as the parent's startIntent, under the same keys, so the
         * inherited onCreate reads them unchanged.
         */
        fun intent(
            context: Context,
            orderId: Long,
            orderNumber: String,
            refundReasonList: ArrayList<String>,
            productSpecIdList: ArrayList<Int>,
        ): Intent = Intent(context, ApplyReturnReasonActivity::class.java)
            .putExtra(EXTRA_ORDER_ID, orderId)
            .putExtra(EXTRA_ORDER_NUMBER, orderNumber)
            .putExtra(EXTRA_REASONS, refundReasonList)
            .putExtra(EXTRA_PRODUCTS, productSpecIdList)
    }
}
