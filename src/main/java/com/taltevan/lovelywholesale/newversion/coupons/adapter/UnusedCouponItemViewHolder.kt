/*
 * Binds an unused coupon to a row made of a Compose CouponView and a plain TextView for tips. bind
 * calls the base bind first, then builds the redirection params from the coupon and shows or hides
 * the tip text. The button in the Compose view reads those params when it is clicked, opens the
 * target and logs an analytics event. The class is open and the params field is protected, so
 * subclasses can read or replace the redirect target.
 */
package com.taltevan.lovelywholesale.newversion.coupons.adapter

import android.view.View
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
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.UnusedCouponItem
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.utils.appRedirect

open class UnusedCouponItemViewHolder(itemView: View) :
    CouponItemViewHolder<UnusedCouponItem>(itemView) {
    /**
     * This is looked up once at construction, so the row layout must contain a TextView with the
     * id couponTips.
     */
    private val couponTips = itemView.findViewById<TextView>(R.id.couponTips)
    /**
     * This holds the redirect target built in bind. It is null before any bind with a non-null
     * coupon, and then the button click does nothing.
     */
    protected var mRedirectionParams: RedirectionParams? = null
    override fun onBindCompose(view: ComposeView, item: UnusedCouponItem) {
        view.setContent {
            LovelyWholeSaleTheme {
                CouponView(
                    modifier = Modifier.fillMaxWidth(),
                    coupon = item.coupon,
                    couponStyle = CouponStyle.AvailableUnused,
                    couponType = if (item.coupon.discountObj == 1) CouponType.Shipping else CouponType.CashOrDiscount,
                    2.dp,
                    3.dp,
                    cornerRadius = 5.dp,
                    onClickButton = {
                        mRedirectionParams?.let {
                            // The redirect and the log both run only when params exist. If
                            // analytics is null, the event is skipped but the redirect still
                            // happens.
                            appRedirect(view.context, it)
                            analytics?.logAppButtonClick("top_button_UseNow")
                        }
                    }
                )
            }
        }
    }

    override fun bind(item: UnusedCouponItem?) {
        super.bind(item)
        // When the item or its coupon is null, neither the params nor the tip view are changed.
        item?.coupon?.let {
            // 记录重定向参数
            mRedirectionParams = RedirectionParams(
                it.url_type,
                it.url_code,
                it.url_id,
                it.index_topic_url,
                it.index_topic_title,
                filterType = it.filter_type
            )
            // 有提示信息时才显示提示
            val isTipsShow = !it.message.isNullOrEmpty()
            // GONE removes the tip from the layout, so an empty message takes no space in the row.
            couponTips.visibility = if (isTipsShow) View.VISIBLE else View.GONE
            if (isTipsShow) {
                // The message is parsed as HTML in legacy mode, so markup such as bold tags is
                // shown as styling. The let only satisfies the nullable type, since isTipsShow has
                // already ruled out null and empty.
                couponTips.text =
                    it.message?.let { message -> HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            }
        }
    }
}
