/*
 * Paging form of the same adapter: PagingDataAdapter holds the items and diffs them with the
 * required comparator, while this class wires item-click, child-click and checked-change listeners
 * into each holder at creation. Subclasses build holders in onInitialViewHolder, and binding
 * pushes the loaded item into the holder.
 */
package com.taltevan.lovelywholesale.newversion.adapter

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The comparator is required here because PagingDataAdapter uses it to diff each new page of data.
 */
abstract class SuperPagingAdapter<T : Any, B : ViewDataBinding>(
    comparator: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, SuperViewHolder<T, B>>(comparator) {
    private val mOnItemChildClickListeners =
        mutableMapOf<Int, (SuperPagingAdapter<T, B>, SuperViewHolder<T, B>) -> Unit>()
    private val mOnItemChildCheckedChangeListeners =
        mutableMapOf<Int, (CompoundButton, SuperPagingAdapter<T, B>, SuperViewHolder<T, B>, Boolean) -> Unit>()
    private var mOnItemClickListener: ((SuperPagingAdapter<T, B>, SuperViewHolder<T, B>) -> Unit)? =
        null

    fun onItemClick(action: (SuperPagingAdapter<T, B>, SuperViewHolder<T, B>) -> Unit) {
        mOnItemClickListener = action
    }

    fun onItemChildClick(
        @IdRes viewId: Int,
        action: (SuperPagingAdapter<T, B>, SuperViewHolder<T, B>) -> Unit
    ) {
        mOnItemChildClickListeners[viewId] = action
    }

    fun onItemChildCheckedChange(
        @IdRes viewId: Int,
        action: (CompoundButton, SuperPagingAdapter<T, B>, SuperViewHolder<T, B>, Boolean) -> Unit
    ) {
        mOnItemChildCheckedChangeListeners[viewId] = action
    }

    abstract fun onInitialViewHolder(parent: ViewGroup, viewType: Int): SuperViewHolder<T, B>

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<T, B> {
        return onInitialViewHolder(parent, viewType).apply {
            onItemClick {
                // The listener field is read at click time, so the item-click listener can change
                // after holders are created.
                mOnItemClickListener?.invoke(this@SuperPagingAdapter, this)
            }
            // Child listeners are copied into the holder only at creation, so they must be
            // registered before the holders they should affect are made.
            mOnItemChildClickListeners.forEach {
                onItemChildClick(it.key) { childView, holder ->
                    it.value.invoke(this@SuperPagingAdapter, holder)
                }
            }
            mOnItemChildCheckedChangeListeners.forEach {
            }
            mOnItemChildCheckedChangeListeners.forEach {
                onItemChildCheckedChange(it.key) { compoundButton: CompoundButton?, isChecked: Boolean, holder ->
                    it.value.invoke(compoundButton!!, this@SuperPagingAdapter, holder, isChecked)
                }
            }
        }
    }

    /**
     * PagingDataAdapter.getItem returns null for a placeholder, and reading a position that is not
     * loaded yet can trigger a page load.
     */
    fun getItemByPosition(position: Int): T? {
        return getItem(position)
    }

    final override fun onBindViewHolder(holder: SuperViewHolder<T, B>, position: Int) {
        // The item can be a null placeholder; the holder then keeps what it showed last.
        getItem(position)?.let { holder.updateItem(it, position, null) }
    }

    /**
     * The item-click and child-click listeners are dropped on detach, so after a reattach they
     * must be registered again before new holders are created.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mOnItemChildClickListeners.clear()
        mOnItemClickListener = null
    }
}
