/*
 * Binds home Goods to bag_item_wish cells in one of two modes. An item flagged as an inner ad
 * shows only its ad image, while a regular product shows its image plus its currency and price.
 * The category label is handled the same way in both modes.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ui.home.model.Goods

class GuessYouLikeProductAdapter:BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.bag_item_wish) {

    override fun convert(helper: BaseViewHolder, item: Goods) {
        if (item == null) return
        //加载图片
        val imageView: ImageView = helper.getView(R.id.iconIv)
        // Computed once because it drives both the image source and the price visibility.
        val innerAd = item.isInnerAd()
        imageView.apply {
            if (innerAd){
                // Ads load ImageURL rather than theImageUrl() and never set the price text.
                load(item.ImageURL)
            }else{
                //金额信息
                helper.setText(
                    R.id.priceTv,
                    context.getString(R.string.x_empty_y,item.currency, item.thePrice() ?: ""))

               // The price text is set before the image load. A null price becomes an empty string
               // after the currency.
               load(item.theImageUrl())
            }
        }

        //是否为广告展示
        helper.setVisible(R.id.priceTv,!innerAd)

        // setVisible hides the label while keeping its space in the layout, and its text is
        // written even when hidden.
        helper.setVisible(R.id.categoryLabel,!item.category_label.isNullOrEmpty())
        helper.setText(R.id.categoryLabel, item.category_label)
    }

}
