/*
 * Paged wish-list adapter that binds each LWWishProduct into a WishrecyclerItemBinding row, with
 * the sold-out mode fixed for the whole adapter. The view holder redraws the image, selection icon
 * and prices on every bind. COMPARATOR decides which rows DiffUtil redraws, so only changes in the
 * fields it lists cause a rebind.
 */
package com.taltevan.lovelywholesale.ui.member

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import coil.load

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.WishrecyclerItemBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperPagingAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.shopping.data.LWWishProduct

import androidx.core.content.ContextCompat

/**
 * isSoldOut applies to every row: true shows the sold-out icon, the mask and the last shop price,
 * while false shows the bag icon and the current and market prices.
 */
class EditableWishListAdapter(private val isSoldOut: Boolean) :
    SuperPagingAdapter<LWWishProduct, WishrecyclerItemBinding>(COMPARATOR) {
    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<LWWishProduct, WishrecyclerItemBinding> {
        val binding =
            WishrecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object :
            SuperViewHolder<LWWishProduct, WishrecyclerItemBinding>(binding) {
            override fun bind(item: LWWishProduct, position: Int, payload: Any?) {
                item ?: return
                val binding = superBinding
                val context = binding.root.context

                binding.iconIv.load(item.theGoodImage())

                // Outside edit mode the icon is hidden, but its checked or unchecked image is
                // still set.
                binding.selectIv.isVisible = item.isEditMode
                if (item.isChecked) {
                    binding.selectIv.setImageResource(R.mipmap.wish_select)
                } else {
                    binding.selectIv.setImageResource(R.mipmap.wish_unselect)
                }

                binding.soldOutIcon.isVisible = isSoldOut
                binding.bagIv.isVisible = !isSoldOut
                binding.imageMask.isVisible = isSoldOut
                // Both branches set the price colour and the old-price visibility because holders
                // are reused, so a value left over from the previous row would otherwise still
                // show.
                if (isSoldOut) {
                    // A null or unparsable shop price falls back to 0 and shows as "0.00", while
                    // "12.5" becomes "12.50". String.format uses the default locale, so the
                    // decimal separator can vary.
                    val lastKnowPrice = item.shop_price?.toFloatOrNull() ?: 0f
                    binding.newPrice.text = context.getString(
                        R.string.x_empty_y,
                        item.currency,
                        String.format("%.2f", lastKnowPrice)
                    )
                    binding.newPrice.setTextColor(ContextCompat.getColor(context, R.color.martini))
                    binding.oldPrice.isInvisible = true
                } else {
                    binding.newPrice.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                    binding.newPrice.text = context.getString(
                        R.string.x_empty_y,
                        item.currency,
                        String.format("%.2f", item.final_price_org?.toFloatOrNull() ?: 0f)
                    )
                    // Assigning the flags leaves strike-through as the only paint flag on the old
                    // price.
                    binding.oldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    // The old price is only shown when it is above the current price
                    val marketPrice = item.market_price_formated?.toFloatOrNull() ?: 0f
                    // Prices are compared as floats, with unparsable values read as 0. A market
                    // price of "20" against a final price of "15.00" shows the old price, while
                    // equal prices or a missing market price hide it, keeping its layout space.
                    if (marketPrice <= (item.final_price_org?.toFloatOrNull() ?: 0f)) {
                        binding.oldPrice.isInvisible = true
                    } else {
                        binding.oldPrice.isVisible = true
                        // The market price string is shown as given, not reformatted to two
                        // decimals.
                        binding.oldPrice.text = context.getString(
                            R.string.x_empty_y,
                            item.currency,
                            item.market_price_formated
                        )
                    }
                }
            }
        }
    }

    companion object {
        private val COMPARATOR =
            object : DiffUtil.ItemCallback<LWWishProduct>() {
                // Rows count as the same item only when the whole objects are equal by ==.
                override fun areItemsTheSame(
                    oldItem: LWWishProduct,
                    newItem: LWWishProduct
                ): Boolean {
                    return oldItem == newItem
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: LWWishProduct,
                    newItem: LWWishProduct
                ): Boolean {
                    // Only these fields are compared, so a change in any other field leaves the
                    // row as drawn.
                    return oldItem.isChecked == newItem.isChecked &&
                            oldItem.isEditMode == newItem.isEditMode &&
                            oldItem.is_show_market == newItem.is_show_market &&
                            oldItem.aws_goods_img == newItem.aws_goods_img &&
                            oldItem.cat_id == newItem.cat_id &&
                            oldItem.currency == newItem.currency &&
                            oldItem.final_price_org == newItem.final_price_org &&
                            oldItem.market_price_formated == newItem.market_price_formated &&
                            oldItem.shop_price == newItem.shop_price &&
                            oldItem.goods_name == newItem.goods_name &&
                            oldItem.goods_name_style == newItem.goods_name_style
                }
            }
    }
}
