/*
 * Drives the editable shopping rows. The checkbox writes the item's checked flag. The plus, minus
 * and count-input handlers each propose a new count, which an optional callback may replace; on a
 * real change the count is stored and the row is notified with a Bundle keyed "shoppingCount", the
 * same payload ShoppingItemComparator produces. Check changes from each holder go to a second
 * callback, and both callbacks are cleared on detach.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ShoppingItemBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.shopping.data.ShoppingItem

class ShoppingItemAdapter(private val owner: LifecycleOwner): SuperAdapter<ShoppingItem, ShoppingItemBinding>(ShoppingItemComparator()) {

    /**
     * The handlers read mItemNumberChanged when they run, not when they are registered, so the
     * field being declared below this block does no harm.
     */
    init {
        // The checkbox only updates the item in place as 1 or 0; no row notification is posted
        // here.
        onItemChildCheckedChange(R.id.itemCheckBox) { _, _, holder, isChecked ->
            holder.currentItem?.isChecked = if (isChecked) 1 else 0
        }
        onItemChildClick(R.id.plusIcon) { adapter, holder ->
            holder.currentItem?.let { data ->
                var afterCount = data.shoppingCount + 1
                mItemNumberChanged?.let {
                    it(data, holder.currentPosition, afterCount)?.let {
                        afterCount = it
                    }
                }
                if (afterCount != data.shoppingCount) {
                    data.shoppingCount = afterCount
                    val b = Bundle().apply {
                        putInt("shoppingCount", afterCount)
                    }
                    adapter.notifyItemChanged(holder.currentPosition, b)
                }
            }
        }
        onItemChildClick(R.id.minusIcon) { adapter, holder ->
            holder.currentItem?.let { data ->
                var afterCount = data.shoppingCount - 1
                mItemNumberChanged?.let {
                    it(data, holder.currentPosition, afterCount)?.let {
                        afterCount = it
                    }
                }
                if (afterCount != data.shoppingCount) {
                    data.shoppingCount = afterCount
                    val b = Bundle().apply {
                        putInt("shoppingCount", afterCount)
                    }
                    adapter.notifyItemChanged(holder.currentPosition, b)
                }
            }
        }
        onItemTextChange(R.id.itemCountInput) { text, adapter, holder ->
            val data = holder.currentItem ?: return@onItemTextChange
            // Empty input is left alone while the user types; non-numeric input is treated as 1.
            if (text.isNullOrEmpty()) return@onItemTextChange
            var afterCount = text.toIntOrNull() ?: 1
            // A typed value equal to the current count skips both the callback and the
            // notification.
            if (afterCount != data.shoppingCount) {
                mItemNumberChanged?.let {
                    it(data, holder.currentPosition, afterCount)?.let {
                        afterCount = it
                    }
                }
                if (afterCount != data.shoppingCount) {
                    data.shoppingCount = afterCount
                    val b = Bundle().apply {
                        putInt("shoppingCount", afterCount)
                    }
                    adapter.notifyItemChanged(holder.currentPosition, b)
                }
            }
        }
    }

    private var mOnItemCheckChangedListener: ((ShoppingItem, Boolean) -> Unit)? = null

    fun onItemCheckChanged(action: (ShoppingItem, Boolean) -> Unit) {
        mOnItemCheckChangedListener = action
    }

    /**
     * Receives the item, its position and the proposed count; a non-null return replaces the
     * proposed count, while null accepts it.
     */
    private var mItemNumberChanged: ((ShoppingItem, Int, Int) -> Int?)? = null

    fun onItemNumberChanged(action: (ShoppingItem, Int, Int) -> Int?) {
        mItemNumberChanged = action
    }

    /**
     * After detaching, clicks and typing no longer consult a callback, so proposed counts are
     * applied as they are.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mOnItemCheckChangedListener = null
        mItemNumberChanged = null
    }

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<ShoppingItem, ShoppingItemBinding> {
        // Each new holder forwards its check events to whatever listener is set when the event
        // fires, so a listener registered later still receives them.
        return ShoppingItemViewHolder(parent, owner).apply {
            onItemCheckChanged { item, isChecked ->
                mOnItemCheckChangedListener?.invoke(item, isChecked)
            }
        }
    }

}
