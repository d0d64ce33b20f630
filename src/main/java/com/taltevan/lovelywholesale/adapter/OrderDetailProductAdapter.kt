/*
 * Fills one ordered-product row with the thumbnail, name, colour/size line, unit price, quantity,
 * line total and optional status label. Every price is prefixed with the adapter's currency. The
 * status label's border comes from getDrawable, and its text colour is parsed from the same colour
 * string, so the frame and text always match. The struck-through market total and the price tips
 * mark depend on the same comparison, so they appear together only when the market total exceeds
 * the line total.
 */
package com.taltevan.lovelywholesale.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.OrderGoods
import com.taltevan.lovelywholesale.utils.GlideUtil
import com.taltevan.lovelywholesale.utils.tryParseColor

import q.rorbin.badgeview.DisplayUtil

class OrderDetailProductAdapter(layoutResId: Int) :
    BaseQuickAdapter<OrderGoods, BaseViewHolder>(layoutResId) {
    /**
     * Prefix for all three price texts. Set it before rows bind, because Kotlin's string template
     * prints a null value as the word "null".
     */
    var currency: String? = null
    override fun convert(helper: BaseViewHolder, item: OrderGoods) {
        val imageView = helper.getView<ImageView>(R.id.image)
        GlideUtil.displayRound(imageView, item!!.theGoodThumb())
        helper.setText(R.id.nameTv, item.goods_name)

        // Joins the colour label, the Color attribute, a slash, the size label and the Size
        // attribute, with no spaces added between them.
        val xq = context.getString(R.string.color) +
                item.goods_attr.Color + "/" +
                context.getString(R.string.size) +
                item.goods_attr.Size
        helper.setText(R.id.orderSizeTv, xq)

        helper.setText(R.id.priceTv, "$currency " + item.goods_price)
        helper.setText(R.id.text_number, "*" + item.goods_number)
        helper.setText(R.id.orderTotalTv, "$currency " + item.total_price)

        val goodsStatusLayout = helper.getView<View>(R.id.productStatusLayout)
        // The status frame is hidden for null or empty status text, but its text, border and
        // colour are still set on every bind.
        goodsStatusLayout.isVisible = !item.goods_status_text.isNullOrEmpty()
        val productStatus = helper.getView<TextView>(R.id.productStatus)
        productStatus.text = item.goods_status_text
        goodsStatusLayout.background = getDrawable(helper.itemView.context, item.goods_status_text_color)
        productStatus.setTextColor(tryParseColor(item.goods_status_text_color))


        // A null or non-numeric market total counts as 0, so the old price stays hidden. For
        // example, 25 against a line total of 20 shows the old price and the tips mark, while 20
        // against 20 hides both.
        val marketTotalPrice = item.market_total_price?.toFloatOrNull() ?: 0f
        val oldPriceView = helper.getView<TextView>(R.id.oldPrice)
        oldPriceView.isVisible = marketTotalPrice > item.total_price.toFloat()
        oldPriceView.text = "$currency ${item.market_total_price}"
        oldPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // The negated comparison makes the tips mark visible in exactly the cases where the old
        // price is visible.
        helper.setGone(R.id.priceTipsMark, marketTotalPrice <= item.total_price.toFloat())
        helper.getView<View>(R.id.questionMask).isVisible = !item.popup_content.isNullOrEmpty()

    }

    /**
     * Builds a new outline drawable on each bind, with a 1dp corner radius converted to pixels and
     * truncated to Int, and a 2-pixel stroke in the parsed colour. No fill colour is set.
     */
    private fun getDrawable(context: Context, color: String?): GradientDrawable {

        val colorStr = tryParseColor(color)
        val dp = DisplayUtil.dp2px(context, 1f).toInt()

        val shape = GradientDrawable()
        shape.cornerRadius = dp.toFloat()
        shape.setStroke(2, colorStr)
        return shape
    }
}
