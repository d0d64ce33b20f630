/*
 * Binds recently viewed goods: the image is loaded through a new GlideImageLoader on each bind,
 * and the final and market prices are written after the currency with two decimals. The market
 * price is struck through and shown only when it is above the final price.
 */
package com.taltevan.lovelywholesale.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.RecentlyData
import com.taltevan.lovelywholesale.utils.GlideImageLoader

class RecentlyAdapter(layoutResId: Int) :
    BaseQuickAdapter<RecentlyData, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: RecentlyData) {

        val imageView = helper.getView<ImageView>(R.id.iconIv)
        GlideImageLoader().displayImage(context, item!!.theGoodImage(), imageView)

        // Null or unparsable prices become 0. For example, market "abc" and final "12.5" give 0.00
        // and 12.50, which hides the old price.
        val marketPriceValue = item.market_price_formated?.toFloatOrNull() ?: 0f
        val finalPriceValue = item.final_price_org?.toFloatOrNull() ?: 0f

        // String.format uses the device's default locale, so the decimal separator may be a comma.
        helper.setText(R.id.newPrice, item.currency + String.format("%.2f", finalPriceValue))
        helper.setText(R.id.oldPrice, item.currency + String.format("%.2f", marketPriceValue))
        val oldPriceView = helper.getView<TextView>(R.id.oldPrice)
        oldPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // INVISIBLE, unlike GONE, keeps the view's space, so rows keep the same layout whether or
        // not a discount is shown.
        if (marketPriceValue <= finalPriceValue) {
            oldPriceView.visibility = View.INVISIBLE
        } else {
            oldPriceView.visibility = View.VISIBLE
        }

    }

}
