/*
 * Adds a top gap of 10 dp above each shopping item or sold-out item whose bound item is marked as
 * first position. The dp value is converted to pixels once, at construction, and other views get
 * no offset.
 */
package com.taltevan.lovelywholesale.newversion.shopping.cart

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.newversion.shopping.ShoppingItemSoldOutViewHolder
import com.taltevan.lovelywholesale.newversion.shopping.ShoppingItemViewHolder
import q.rorbin.badgeview.DisplayUtil

class ShoppingGroupSpacingDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val spacing = DisplayUtil.dp2px(context, 10F)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only these two holder types are checked for currentItem, and a holder whose currentItem
        // is null gets no gap.
        val holder = parent.getChildViewHolder(view)
        if (holder is ShoppingItemViewHolder) {
            holder.currentItem?.takeIf { it.isFirstPosition }?.let {
                outRect.top = spacing
            }
        }
        if (holder is ShoppingItemSoldOutViewHolder) {
            holder.currentItem?.takeIf { it.isFirstPosition }?.let {
                outRect.top = spacing
            }
        }
    }
}
