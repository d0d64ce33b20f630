/*
 * Lists similar goods as cart recommendations on top of SuperAdapter, which receives a DiffUtil
 * comparator and creates rows through onInitialViewHolder. Each row is a
 * CartRecommendationViewHolder that inflates BagItemWishBinding and binds one good. When the list
 * changes, DiffUtil first matches old and new items with areItemsTheSame. It then uses
 * areContentsTheSame to decide which matched rows must be redrawn.
 */
package com.taltevan.lovelywholesale.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.taltevan.lovelywholesale.databinding.BagItemWishBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.ui.product.model.ProductDetailBean

/**
 * 商品列表
 */
class CartRecommendationAdapter :
    SuperAdapter<ProductDetailBean.Data.SimialGood, BagItemWishBinding>(COMPARATOR) {

    /**
     * Every view type gets the same holder, so viewType plays no part in the result.
     */
    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<ProductDetailBean.Data.SimialGood, BagItemWishBinding> {
        return CartRecommendationViewHolder(parent)
    }

    companion object {
        /**
         * Held in the companion object, so all adapter instances share one comparator.
         */
        private val COMPARATOR =
            object : DiffUtil.ItemCallback<ProductDetailBean.Data.SimialGood>() {
                override fun areItemsTheSame(
                    oldItem: ProductDetailBean.Data.SimialGood,
                    newItem: ProductDetailBean.Data.SimialGood
                ): Boolean {
                    // Identity is decided by equals on the whole item. DiffUtil therefore treats
                    // items that are not equal as a removal plus an insertion rather than an
                    // in-place change.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: ProductDetailBean.Data.SimialGood,
                    newItem: ProductDetailBean.Data.SimialGood
                ): Boolean {
                    // DiffUtil calls this only for pairs already matched as the same item. It
                    // compares just these display fields, so a difference in any field not listed
                    // here does not mark the row as changed.
                    return oldItem.is_show_market == newItem.is_show_market
                            && oldItem.aws_goods_img == newItem.aws_goods_img
                            && oldItem.cat_id == newItem.cat_id
                            && oldItem.currency == newItem.currency
                            && oldItem.goods_sn == newItem.goods_sn
                            && oldItem.goods_number == newItem.goods_number
                            && oldItem.final_price_org == newItem.final_price_org
                            && oldItem.market_price_formated == newItem.market_price_formated
                            && oldItem.shop_price == newItem.shop_price
                            && oldItem.category_name == newItem.category_name
                            && oldItem.goods_name == newItem.goods_name
                            && oldItem.goods_name_style == newItem.goods_name_style
                            && oldItem.category_label == newItem.category_label
                }
            }
    }
}
