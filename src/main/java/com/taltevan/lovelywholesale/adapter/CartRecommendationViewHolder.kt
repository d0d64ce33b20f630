/*
 * Inflates the recommendation cell from BagItemWishBinding without attaching it to the parent. On
 * bind it loads the good's image with Coil, writes the price through the x_empty_y format string
 * with the currency and final_price_org, and shows the category label only when there is one.
 */
package com.taltevan.lovelywholesale.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import coil.load
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.BagItemWishBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.ui.product.model.ProductDetailBean

/**
 * attachToParent is false because RecyclerView attaches item views itself.
 */
class CartRecommendationViewHolder(parent: ViewGroup) :
    SuperViewHolder<ProductDetailBean.Data.SimialGood, BagItemWishBinding>(
        BagItemWishBinding.inflate(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            parent,
            false
        )
    ) {

    override fun bind(item: ProductDetailBean.Data.SimialGood, position: Int, payload: Any?) {
        // A null item returns early and leaves the cell showing whatever was bound before.
        if (item == null) return

        superBinding.apply {
            //加载图片
            iconIv.load(item.theGoodImage())

            //商品金额
            priceTv.text = root.context.getString(
                R.string.x_empty_y,
                item.currency,
                item.final_price_org.toString()
            )

            // The label is hidden when category_label is null or empty. Its text is still set
            // either way.
            categoryLabel.isVisible = !item.category_label.isNullOrEmpty()
            categoryLabel.text = item.category_label
        }
    }
}
