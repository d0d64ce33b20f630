/*
 * Binds wishlist products to rows of BagItemWishBinding, each row built by WishListViewHolder, and
 * hands SuperAdapter a DiffUtil callback that decides which items match and which changed between
 * lists.
 */
package com.taltevan.lovelywholesale.ui.member

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.taltevan.lovelywholesale.databinding.BagItemWishBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.shopping.data.LWWishProduct

class WishListAdapter :
    SuperAdapter<LWWishProduct, BagItemWishBinding>(COMPARATOR) {
    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<LWWishProduct, BagItemWishBinding> {
        // A new holder per created view; the view type is ignored.
        return WishListViewHolder(parent)
    }

    companion object {
        private val COMPARATOR: DiffUtil.ItemCallback<LWWishProduct> =
            object : DiffUtil.ItemCallback<LWWishProduct>() {
                override fun areItemsTheSame(
                    oldItem: LWWishProduct,
                    newItem: LWWishProduct
                ): Boolean {
                    // Identity is plain equality, so it depends on how LWWishProduct defines
                    // equals.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: LWWishProduct,
                    newItem: LWWishProduct
                ): Boolean {
                    // Only the listed fields count as content; selection and edit-mode flags are
                    // included so toggling them reports a changed row, while a change in any other
                    // field reports no content change.
                    return (oldItem.isChecked == newItem.isChecked
                            && oldItem.isEditMode == newItem.isEditMode
                            && oldItem.is_show_market == newItem.is_show_market
                            && oldItem.aws_goods_img == newItem.aws_goods_img
                            && oldItem.cat_id == newItem.cat_id
                            && oldItem.currency == newItem.currency
                            && oldItem.final_price_org == newItem.final_price_org
                            && oldItem.market_price_formated == newItem.market_price_formated
                            && oldItem.shop_price == newItem.shop_price
                            && oldItem.goods_name == newItem.goods_name
                            && oldItem.goods_name_style == newItem.goods_name_style
                            )
                }
            }
    }
}
