/*
 * Click handler for an order's refund control. If the order carries no show_refund_msg, it opens
 * the return flow for the order id. Otherwise it shows that message in a dialog instead of opening
 * the return flow.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.view.View

import com.taltevan.lovelywholesale.bean.OrderDetailsBean
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnActivity
import com.taltevan.lovelywholesale.compose.ui.dialogs.MessageDialogFragment

import kotlin.jvm.functions.Function1

class RefundClickAction(
    private val detailsBean: OrderDetailsBean,
    private val activity: OrderDetailActivity
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        if (detailsBean.show_refund_msg.isNullOrEmpty()) {
            ReturnActivity.launch(activity, detailsBean.order_id.toInt())
        } else {
            MessageDialogFragment.newInstance(detailsBean.show_refund_msg)
                .show(activity.supportFragmentManager, "MessageDialogFragment")
        }
    }
}
