/*
 * Binds one wish-list product to a card row. It loads the product image with a crossfade and shows
 * the price to two decimals next to its currency.
 */
package com.taltevan.lovelywholesale.ui.member

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.BagItemWishBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.shopping.data.LWWishProduct

class WishListViewHolder(parent: ViewGroup) :
    SuperViewHolder<LWWishProduct, BagItemWishBinding>(
        BagItemWishBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) {
    override fun bind(item: LWWishProduct, position: Int, payload: Any?) {
        if (item == null) return
        val superBinding = this.superBinding
        val mImage: ImageView = superBinding.iconIv
        val data = item.theGoodImage()
        mImage.load(data) {
            crossfade(true)
        }
        // "12.5" becomes "12.50", while a null or non-numeric price shows as "0.00". The format
        // uses the default locale, so the decimal separator can be a comma.
        val price = item.final_price_org?.toFloatOrNull() ?: 0.0f
        val text = String.format("%.2f", price)
        // The currency and the formatted amount are passed to x_empty_y as its two format
        // arguments.
        superBinding.priceTv.text = superBinding.root.context.getString(R.string.x_empty_y, item.currency, text)
    }
}
