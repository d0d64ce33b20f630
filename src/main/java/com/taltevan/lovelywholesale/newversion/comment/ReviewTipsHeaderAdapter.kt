/*
 * Supplies a header row holding a tip whose final words link to the shipped-orders list. The text
 * and its spans are built once, when the view holder is constructed. Because bind is empty, the
 * LoadState items change nothing in the row. A tap on the link first passes a login check and only
 * then opens the order list filtered to shipped orders.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.order.OrderListActivity
import com.taltevan.lovelywholesale.compose.order.OrderStatus
import com.taltevan.lovelywholesale.databinding.HeaderReviewTipsBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * ReviewTipsHeader 显示的 item，展示 review 相关的 tips
 */
class ReviewTipsHeaderAdapter :
        SuperAdapter<LoadState, HeaderReviewTipsBinding>() {
    override fun onInitialViewHolder(parent: ViewGroup, viewType: Int):
            SuperViewHolder<LoadState, HeaderReviewTipsBinding> {
        return ViewHolder(parent)
    }

    class ViewHolder(parent: ViewGroup) :
            SuperViewHolder<LoadState, HeaderReviewTipsBinding>(
                    HeaderReviewTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ) {

        init {
            showTips()
        }

        private fun toOrderList() {
            val context = superBinding.root.context
            // The order list opens only when loginIfNeeded returns true.
            if (UsersLander.instance.loginIfNeeded(context)) {
                OrderListActivity.launch(context, OrderStatus.Shipped)
            }
        }

        private fun showTips() {
            try {
                val context = superBinding.root.context
                // The tip is 70 characters long, and "shipped orders." starts at index 55; the
                // span offsets below rely on these positions.
                val tipsText = "Tips: " +
                        "You can share your review after you confirm your " + "shipped orders."
                val spannableStringBuilder = SpannableStringBuilder(tipsText)
                val shipAboutColor = ContextCompat.getColor(context, R.color.colorPrimaryDark)
                val reasonColor = ContextCompat.getColor(context, R.color.textColor)
                val aboutSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        toOrderList()
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    // Draws the link in colorPrimaryDark with an underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = shipAboutColor
                        ds.isUnderlineText = true
                    }
                }

                // Indexes 0 to 4 make the five characters of "Tips:" bold.
                spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD),
                        0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The end of 54 is exclusive, so indexes 0 to 53 take the text color and the space
                // at 54 keeps the default.
                spannableStringBuilder.setSpan(ForegroundColorSpan(reasonColor), 0,
                        tipsText.indexOf("shipped orders.") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Indexes 55 to 68 become the link, leaving the closing period at 69 outside it.
                spannableStringBuilder.setSpan(aboutSpan,
                        tipsText.indexOf("shipped orders."), tipsText.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Without LinkMovementMethod, touches on the ClickableSpan would not reach
                // onClick.
                superBinding.reviewsTips.movementMethod = LinkMovementMethod.getInstance()
                superBinding.reviewsTips.text = spannableStringBuilder
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun bind(item: LoadState, position: Int, payload: Any?) {
        }
    }
}
