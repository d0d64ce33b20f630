/*
 * Fills a wish-list grid cell with the product image, loaded through GlideImageLoader, and a price
 * line built from the currency and the original final price.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.WishListBean
import com.taltevan.lovelywholesale.utils.GlideImageLoader

class BagGridAdapter(
    layoutResId: Int) : BaseQuickAdapter<WishListBean.Data.WishData, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: WishListBean.Data.WishData) {
            val imageView : ImageView = helper.getView(R.id.iconIv)
            val imageLoad = GlideImageLoader()
            imageLoad.displayImage(context,item!!.aws_goods_img, imageView)
            // Formats the price to two decimals in the default locale, with a missing price
            // treated as 0.0. For example, 12.5 becomes "12.50", and the currency is then
            // prepended with no space.
            val mPrice = String.format("%.2f", item.finalPriceOrg ?: 0.0)
            helper.setText(R.id.priceTv, item.currency + mPrice)
        }

}
