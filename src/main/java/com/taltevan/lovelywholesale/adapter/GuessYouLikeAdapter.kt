/*
 * Shows similar goods in bag_item_wish cells, with the good's image loaded through
 * GlideImageLoader and a price made by joining the currency and final_price_org.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ui.product.model.ProductDetailBean
import com.taltevan.lovelywholesale.utils.GlideImageLoader

class GuessYouLikeAdapter : BaseQuickAdapter<ProductDetailBean.Data.SimialGood, BaseViewHolder>
(R.layout.bag_item_wish) {
    override fun convert(helper: BaseViewHolder, item: ProductDetailBean.Data.SimialGood) {
        val imageView : ImageView = helper.getView(R.id.iconIv)
        val imageLoad = GlideImageLoader()
        imageLoad.displayImage(context,item!!.theGoodImage(), imageView)
        // Plain string concatenation with no number formatting, so a currency of "$" and a price
        // of 9.9 display as "$9.9".
        helper.setText(R.id.priceTv, item.currency + item.final_price_org)
    }
}
