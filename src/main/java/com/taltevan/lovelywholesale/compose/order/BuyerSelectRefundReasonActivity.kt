/*
 * Shows the reasons passed in as a plain list, titled with the order number. A tap opens the
 * return screen for the order, answers RESULT_OK with that reason and finishes. The companion
 * holds the extra keys shared with ApplyReturnReasonActivity and builds the starting intent.
 */
package com.taltevan.lovelywholesale.compose.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnActivity

/**
 * Refund request from the order list: the buyer picks one of the reasons handed in, the order's
 * return and refund request opens, and this screen answers RESULT_OK with the reason chosen.
 */
open class BuyerSelectRefundReasonActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_ORDER_NUMBER)
        // A missing list becomes an empty one, leaving no rows to tap.
        val reasons = intent.getStringArrayListExtra(EXTRA_REASONS).orEmpty()
        setContentView(ListView(this).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, reasons)
            // The Long order id, 0 when absent, is narrowed with toInt, which keeps only its low
            // 32 bits.
            setOnItemClickListener { _, _, position, _ ->
                ReturnActivity.launch(context, intent.getLongExtra(EXTRA_ORDER_ID, 0).toInt())
                // Set before finish() so that the caller's result carries the chosen reason under
                // EXTRA_REASON.
                setResult(RESULT_OK, Intent().putExtra(EXTRA_REASON, reasons[position]))
                finish()
            }
        })
    }

    companion object {
        /**
         * Internal so that the return-reason subclass writes the same keys that onCreate reads.
         */
        internal const val EXTRA_ORDER_ID = "order_id"
        internal const val EXTRA_ORDER_NUMBER = "order_number"
        internal const val EXTRA_REASONS = "refund_reason_list"
        internal const val EXTRA_PRODUCTS = "product_id_list"
        const val EXTRA_REASON = "reason"

        fun startIntent(
            context: Context,
            requestReturnGoodsNeeded: Boolean,
            refundReasonList: ArrayList<String>,
            orderId: Long,
            orderNumber: String,
            productIdList: ArrayList<Int>,
        ): Intent = Intent(context, BuyerSelectRefundReasonActivity::class.java)
            .putExtra("request_return_goods_needed", requestReturnGoodsNeeded)
            .putExtra(EXTRA_REASONS, refundReasonList)
            .putExtra(EXTRA_ORDER_ID, orderId)
            .putExtra(EXTRA_ORDER_NUMBER, orderNumber)
            .putExtra(EXTRA_PRODUCTS, productIdList)
    }
}
