/*
 * Tells RecyclerView's DiffUtil how shopping rows differ. Items are matched by equality of the
 * whole object, and contents are compared field by field, including the corner label lists. A
 * change payload is offered only when the shopping count is the one field that moved. The payload
 * Bundle uses the "shoppingCount" key that ShoppingItemAdapter also posts, so both paths request
 * the same partial rebind.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.taltevan.lovelywholesale.newversion.shopping.data.ShoppingImageLabel
import com.taltevan.lovelywholesale.newversion.shopping.data.ShoppingItem

class ShoppingItemComparator: DiffUtil.ItemCallback<ShoppingItem>() {

    override fun areItemsTheSame(oldItem: ShoppingItem, newItem: ShoppingItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Compares two label lists position by position on id, labelImage and name; null and empty
     * count as equal, so null against an empty list returns true.
     */
    private fun compareCorner(
        oldCorner:List<ShoppingImageLabel>?,
        newCorner:List<ShoppingImageLabel>?
    ): Boolean {
        if (oldCorner.isNullOrEmpty() && newCorner.isNullOrEmpty()) {
            return true
        } else if (oldCorner != null && newCorner != null) {
            if (oldCorner.size == newCorner.size) {
                // none is true only when no index holds a mismatching label, so one differing
                // label anywhere makes the lists unequal; order matters, and [a, b] against [b, a]
                // is false.
                return (0..(oldCorner.size - 1)).none {
                    val oldLabel = oldCorner[it]
                    val newLabel = newCorner[it]
                    return@none !(newLabel.id == oldLabel.id
                            && newLabel.labelImage == oldLabel.labelImage
                            && newLabel.name == oldLabel.name)
                }
            }
        }
        // Every case that reaches this line has unequal sizes (null against a non-empty list, or
        // lists of different lengths), so it yields false; elvis binds tighter than ==, so the two
        // sizes are compared with null counted as 0.
        return oldCorner?.size ?: 0 == newCorner?.size ?: 0
    }

    /**
     * Because shoppingCount is part of this check, a count-only change makes the contents differ,
     * which leads DiffUtil to ask getChangePayload for a payload.
     */
    override fun areContentsTheSame(oldItem: ShoppingItem, newItem: ShoppingItem): Boolean {
        return compareCorner(oldItem.corner, newItem.corner)
                && oldItem.discountOff == newItem.discountOff
                && oldItem.isChecked == newItem.isChecked
                && oldItem.isFavorites == newItem.isFavorites
                && oldItem.isPreSale == newItem.isPreSale
                && oldItem.isPromote == newItem.isPromote
                && oldItem.isSeckill == newItem.isSeckill
                && oldItem.productAttrs == newItem.productAttrs
                && oldItem.productId == newItem.productId
                && oldItem.productImg == newItem.productImg
                && oldItem.productName == newItem.productName
                && oldItem.productPrice == newItem.productPrice
                && oldItem.productMarketPrice == newItem.productMarketPrice
                && oldItem.productSn == newItem.productSn
                && oldItem.promotionEndDate == newItem.promotionEndDate
                && oldItem.shoppingCount == newItem.shoppingCount
                && oldItem.sizeId == newItem.sizeId
                && oldItem.skgOnly == newItem.skgOnly
                && oldItem.currency == newItem.currency
                && oldItem.isFirstPosition == newItem.isFirstPosition
                && oldItem.isLastPosition == newItem.isLastPosition
                && oldItem.activityTitleInfo == newItem.activityTitleInfo
    }

    // A payload is produced only when the shopping count is the sole difference.
    override fun getChangePayload(oldItem: ShoppingItem, newItem: ShoppingItem): Any? {
        // Uses the same field list as areContentsTheSame, except that shoppingCount must differ;
        // any other difference returns null, and DiffUtil then rebinds the row fully.
        if (compareCorner(oldItem.corner, newItem.corner)
                && oldItem.discountOff == newItem.discountOff
                && oldItem.isChecked == newItem.isChecked
                && oldItem.isFavorites == newItem.isFavorites
                && oldItem.isPreSale == newItem.isPreSale
                && oldItem.isPromote == newItem.isPromote
                && oldItem.isSeckill == newItem.isSeckill
                && oldItem.productAttrs == newItem.productAttrs
                && oldItem.productId == newItem.productId
                && oldItem.productImg == newItem.productImg
                && oldItem.productName == newItem.productName
                && oldItem.productPrice == newItem.productPrice
                && oldItem.productMarketPrice == newItem.productMarketPrice
                && oldItem.productSn == newItem.productSn
                && oldItem.promotionEndDate == newItem.promotionEndDate
                && oldItem.shoppingCount != newItem.shoppingCount
                && oldItem.sizeId == newItem.sizeId
                && oldItem.skgOnly == newItem.skgOnly
                && oldItem.currency == newItem.currency
                && oldItem.isFirstPosition == newItem.isFirstPosition
                && oldItem.isLastPosition == newItem.isLastPosition
                && oldItem.activityTitleInfo == newItem.activityTitleInfo) {
            return Bundle().apply {
                putInt("shoppingCount", newItem.shoppingCount)
            }
        }
        return null
    }

}
