/*
 * DiffUtil item callback for lists of Goods.
 */
package com.taltevan.lovelywholesale.newversion.home

import androidx.recyclerview.widget.DiffUtil
import com.taltevan.lovelywholesale.ui.home.model.Goods

class GoodsItemComparator : DiffUtil.ItemCallback<Goods>() {
    override fun areItemsTheSame(oldItem: Goods, newItem: Goods): Boolean {
        // Identity needs both goods_id and AdId to match. The same goods_id with a different AdId
        // is treated as a different item.
        return oldItem.goods_id == newItem.goods_id &&
                oldItem.AdId == newItem.AdId
    }

    override fun areContentsTheSame(oldItem: Goods, newItem: Goods): Boolean {
        // A change in any listed field, including Clicked, makes DiffUtil report the item as
        // changed and rebind it.
        return oldItem.goods_name == newItem.goods_name &&
                oldItem.currency == newItem.currency &&
                oldItem.thePrice() == newItem.thePrice() &&
                oldItem.market_price_formated == newItem.market_price_formated &&
                oldItem.thePicture() == newItem.thePicture() &&
                oldItem.IsAd == newItem.IsAd &&
                oldItem.ImageURL == newItem.ImageURL &&
                oldItem.Clicked == newItem.Clicked
    }
}
