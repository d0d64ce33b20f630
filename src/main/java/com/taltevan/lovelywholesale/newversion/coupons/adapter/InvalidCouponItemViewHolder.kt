/*
 * Draws a coupon that cannot be used. The Compose view renders it in the Unavailable style. After
 * the base class binds the shared parts, bind adds the coupon's message as HTML text and a medal
 * chosen by reasonType.
 */
package com.taltevan.lovelywholesale.newversion.coupons.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.coupon.CouponStyle
import com.taltevan.lovelywholesale.compose.coupon.CouponType
import com.taltevan.lovelywholesale.compose.coupon.CouponView
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.InvalidCouponItem

class InvalidCouponItemViewHolder<T : InvalidCouponItem>(itemView: View) :
    CouponItemViewHolder<T>(itemView) {

    private val medal: ImageView = itemView.findViewById(R.id.medal)
    private val couponTips: TextView = itemView.findViewById(R.id.couponTips)

    /**
     * A discountObj of 1 draws the shipping shape. Any other value, or a null coupon, draws a cash
     * or discount coupon. The wave and corner sizes are fixed for every invalid coupon.
     */
    override fun onBindCompose(view: ComposeView, item: T) {
        view.setContent {
            LovelyWholeSaleTheme {
                val coupon = item.coupon
                CouponView(
                    modifier = Modifier.fillMaxWidth(),
                    coupon = coupon,
                    couponStyle = CouponStyle.Unavailable,
                    couponType = when (coupon?.discountObj) {
                        1 -> CouponType.Shipping
                        else -> CouponType.CashOrDiscount
                    },
                    waveRadius = 2.dp,
                    waveDistance = 3.dp,
                    cornerRadius = 5.dp
                )
            }
        }
    }

    override fun bind(item: T?) {
        // The base bind runs first, so mItem, the Compose content and the expandable list are set
        // before this class's own views.
        super.bind(item)
        // If the item or its coupon is null, the tips line is left exactly as the last bound item
        // had it.
        item?.coupon?.let { coupon ->
            if (couponTips.visibility == View.VISIBLE && coupon.message.isNullOrEmpty()) {
                couponTips.visibility = View.GONE
            } else if (couponTips.visibility != View.VISIBLE && !coupon.message.isNullOrEmpty()) {
                couponTips.visibility = View.VISIBLE
            }
            // FROM_HTML_MODE_LEGACY parses the message as HTML, so markup in it is rendered as
            // styling rather than shown as literal tags.
            couponTips.text =
                HtmlCompat.fromHtml(coupon.message ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // Only the three TYPE_ reasons touch the medal. For other values or a null item, the medal keeps
        // whatever state the recycled holder last had.
        when (item?.reasonType) {
            // Being unavailable at payment hides the medal. The used and expired cases show it,
            // each with its own image.
            InvalidCouponItem.TYPE_UNAVAILABLE_IN_PAYMENT -> {
                if (medal.visibility == View.VISIBLE) {
                    medal.visibility = View.GONE
                }
            }
            InvalidCouponItem.TYPE_USED -> {
                if (medal.visibility != View.VISIBLE) {
                    medal.visibility = View.VISIBLE
                }
                medal.setImageResource(R.mipmap.ic_medal_used)
            }
            InvalidCouponItem.TYPE_EXPIRED -> {
                if (medal.visibility != View.VISIBLE) {
                    medal.visibility = View.VISIBLE
                }
                medal.setImageResource(R.mipmap.ic_medal_expire)
            }
        }
    }
}
