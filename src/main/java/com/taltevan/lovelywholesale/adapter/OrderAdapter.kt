/*
 * Fills one order per row with a status label and action button chosen from order_status, a
 * cancellation countdown for unpaid orders, return controls, a horizontal strip of goods
 * thumbnails, and either single-item details or an item count with the total. Each bind first
 * hides the conditional views and resets the label colour, and then shows what the status needs,
 * so a recycled row does not keep the previous order's state. The countdown adapter is created
 * once per row view and reused on later binds, and it receives the LifecycleOwner given to this
 * adapter.
 */
package com.taltevan.lovelywholesale.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.Order
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeAdapter
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeThemeConfig

/**
 * owner is used only when a row's countdown adapter is built.
 */
class OrderAdapter(layoutResId: Int, private val owner: LifecycleOwner) :
        BaseQuickAdapter<Order, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Order) {

        val orderNumberTv = helper.getView<TextView>(R.id.orderNumberTv)
        val orderTypeTv = helper.getView<TextView>(R.id.orderTypeTv)
        // Red is set again on every bind because statuses 5 and 7 switch the label to gray.
        // Without this, a recycled row could keep the gray colour.
        orderTypeTv.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.red))
        val nameTv = helper.getView<TextView>(R.id.nameTv)
        val orderSizeTv = helper.getView<TextView>(R.id.orderSizeTv)
        val priceTv = helper.getView<TextView>(R.id.priceTv)
        val orderTotalTv = helper.getView<TextView>(R.id.orderTotalTv)
        val priceMoreTv = helper.getView<TextView>(R.id.priceMoreTv)
        val confirmReceiptTips = helper.getView<View>(R.id.confirmReceiptTips)

        val payNowBtn = helper.getView<TextView>(R.id.payNowBtn)
        val btnViewOrder = helper.getView<TextView>(R.id.btn_view_order)
        val btnReview = helper.getView<TextView>(R.id.btn_review)
        val cancelTimeLayout = helper.getView<View>(R.id.cancelTimeLayout)
        val countDownRecyclerView: RecyclerView = helper.getView(R.id.countDownRecyclerView)

        val returnButton = helper.getView<TextView>(R.id.returnButton)
        val returnHeaderGroup = helper.getView<Group>(R.id.returnHeaderGroup)
        val returnId = helper.getView<TextView>(R.id.returnId)

        // These four views start hidden on every bind, and each status branch shows only the ones
        // it needs.
        cancelTimeLayout.visibility = View.GONE
        payNowBtn.visibility = View.GONE
        btnViewOrder.visibility = View.GONE
        btnReview.visibility = View.GONE


        orderNumberTv.text = item!!.order_sn

        // The delivery tip shows only for statuses 3 and 8, and only when logistics_status is
        // non-zero. For example, status 3 with logistics_status 0 hides it.
        confirmReceiptTips.visibility =
                if (item.order_status == 3 || item.order_status == 8)
                    if (item.logistics_status != 0)
                        View.VISIBLE
                    else
                        View.GONE
                else
                    View.GONE

        // A status outside 1..9 matches no branch, so the label keeps whatever text the row had
        // before and the action button stays hidden.
        when (item.order_status) {
            1 -> {
                orderTypeTv.text = context.getString(R.string.unpaid)
                payNowBtn.text = context.getString(R.string.pay_now)
                payNowBtn.visibility = View.VISIBLE

                // cancel_time is read as epoch seconds and compared with the current time in
                // seconds. A missing or non-numeric value counts as 0, which gives a negative
                // result and no countdown. For example, cancel_time 1700003600 at a current time
                // of 1700000000 leaves 3600 seconds.
                val cancelOn = (item.cancel_time?.toLongOrNull() ?: 0L) - (System.currentTimeMillis() / 1000)

                // the countdown is only shown within the last 24 hours before cancellation
                val showCancelTime = cancelOn in 1..86400

                cancelTimeLayout.isVisible = showCancelTime
                // The countdown list has no item animator, so changes to its items are not
                // animated.
                countDownRecyclerView.itemAnimator = null
                if (showCancelTime) {
                    // The adapter is built only the first time, using a copy of the black theme
                    // with orange2 for both text and suffix. Later binds of the same row view
                    // reuse it through the cast, which expects this list's adapter to be a
                    // DisplayTimeAdapter.
                    val adapter: DisplayTimeAdapter = if (countDownRecyclerView.adapter == null) {
                        val color = ContextCompat.getColor(context, R.color.orange2)
                        val config = DisplayTimeThemeConfig.blackTheme(context).copy(
                                textColor = color,
                                suffixColor = color
                        )
                        DisplayTimeAdapter(config, owner).also { adp -> countDownRecyclerView.adapter = adp }
                    } else {
                        countDownRecyclerView.adapter as DisplayTimeAdapter
                    }
                    // When the remaining time reaches zero or less, the countdown row is hidden
                    // directly, without rebinding the order.
                    adapter.listen(object : DisplayTimeAdapter.OnCountingDownListener {
                        override fun onRemainingTime(seconds: Long) {
                            if (seconds <= 0) {
                                cancelTimeLayout.visibility = View.GONE
                            }
                        }
                    })
                    // Starts the countdown at cancelOn, which is between 1 and 86400 seconds in
                    // this branch.
                    adapter.start(cancelOn)
                }
            }
            // Status 2 only changes the label text, so the action button stays hidden from the
            // reset above.
            2 -> orderTypeTv.text = context.getString(R.string.preparing)
            3 -> {
                orderTypeTv.text = context.getString(R.string.shipped)

                payNowBtn.text = context.getString(R.string.confirmDelivery)
                payNowBtn.visibility = View.VISIBLE
            }
            4 -> {
                orderTypeTv.text = context.getString(R.string.received)
                payNowBtn.visibility = View.VISIBLE
                payNowBtn.text = context.getString(R.string.lwBuyAgain)
                btnViewOrder.visibility = View.GONE
                btnReview.visibility = View.GONE
            }
            5 -> {
                orderTypeTv.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.normalTextGray))
                orderTypeTv.text = context.getString(R.string.canceled)
                payNowBtn.text = context.getString(R.string.lwBuyAgain)
                payNowBtn.visibility = View.VISIBLE
            }
            6 -> {
                orderTypeTv.text = context.getString(R.string.lwPaymentReview)
                payNowBtn.text = context.getString(R.string.lwBuyAgain)
                // For this status the button text is set, but the button stays hidden.
                payNowBtn.visibility = View.GONE
            }
            7 -> {
                orderTypeTv.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.normalTextGray))
                orderTypeTv.text = context.getString(R.string.orderClosed)
                payNowBtn.text = context.getString(R.string.lwBuyAgain)
                payNowBtn.visibility = View.VISIBLE
            }
            8 -> {
                orderTypeTv.text = context.getString(R.string.lwPartiallyShipped)
                payNowBtn.text = context.getString(R.string.confirmDelivery)
                payNowBtn.visibility = View.VISIBLE
            }
            9 -> {
                // Status 9 empties the label and turns the button into a details button. It is
                // also the only status that shows the return header below.
                orderTypeTv.text = ""
                payNowBtn.text = context.getString(R.string.detailTag)
                payNowBtn.visibility = View.VISIBLE

                returnId.text = "ABCDEFG"
            }
        }

        // 是否显示订单退换货开关
        val orderDetailStatus = item.order_status == 9
        // The return button depends only on is_return_refund being exactly true, whatever the
        // order_status is. A null or false value hides it.
        returnButton.visibility = if (item.is_return_refund == true) View.VISIBLE else View.GONE
        returnHeaderGroup.visibility = if (orderDetailStatus) View.VISIBLE else View.GONE

        // 订单列表
        /*let's do img list*/
        val imgRecyclerView = helper.getView<RecyclerView>(R.id.img_recycler)
        // The thumbnail strip gets a new horizontal layout manager and a new adapter on every
        // bind, with one thumbnail per order_goods entry in the same order.
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        imgRecyclerView.layoutManager = layoutManager
        val imgAdapter = OrderImgAdapter(R.layout.order_img_item)
        imgRecyclerView.adapter = imgAdapter
        val imgData = item.order_goods.map { it.theGoodsThumb() } as ArrayList
        imgAdapter.setNewData(imgData)
        /*end*/

        if (item.order_goods.size == 1) {
            // Exactly one item shows its name, colour and size, and price. Zero items or several
            // items take the else branch instead.
            nameTv.visibility = View.VISIBLE
            orderSizeTv.visibility = View.VISIBLE
            priceTv.visibility = View.VISIBLE

            nameTv.text = item.order_goods[0].goods_name
            val goodsAttr = item.order_goods[0].goods_attr
            // With no goods_attr the size text is cleared.
            if (goodsAttr != null) {
                val color = goodsAttr.Color
                val size = goodsAttr.Size
                // A null Color or Size is joined into the text as the word null.
                orderSizeTv.text = "Color:" + color + "/Size:" + size
            } else {
                orderSizeTv.text = ""
            }
            orderTotalTv.text = context.getString(R.string.lwItem)
            priceMoreTv.text = item.pay_fee
            priceTv.text = "${item.currency} ${item.pay_fee}"

            // This value replaces the bare pay_fee set two lines above, so the total shows the
            // currency, a space and then pay_fee.
            priceMoreTv.text = "${item.currency} ${item.pay_fee}"
        } else {
            // The per-item views are hidden and a count is shown instead. For example, 3 goods
            // show "3 items" next to the currency and pay_fee.
            nameTv.visibility = View.GONE
            orderSizeTv.visibility = View.GONE
            priceTv.visibility = View.GONE

            orderTotalTv.text = "${item.order_goods.size} items"
            priceMoreTv.text = "${item.currency} ${item.pay_fee}"
        }
    }


}
