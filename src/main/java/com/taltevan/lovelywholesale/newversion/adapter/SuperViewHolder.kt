/*
 * Base RecyclerView holder that keeps the item and position from the last updateItem call and
 * passes them to the subclass's bind. Click, checked-change and text-change handlers are attached
 * to the root or to child views, and each receives this holder. Handlers can therefore read
 * currentItem and currentPosition when the event fires. The root click handler looks up the stored
 * listener at click time, so onItemClick can set or replace it after construction.
 */
package com.taltevan.lovelywholesale.newversion.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.kotlin.onClick
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

abstract class SuperViewHolder<T, B : ViewDataBinding>(val superBinding: B) : RecyclerView.ViewHolder(superBinding.root) {

    /**
     * Stays -1 until the first updateItem, so currentPosition reads -1 on a holder that has never
     * been bound.
     */
    private var mPosition = -1

    private var mItem: T? = null

    val currentItem: T?
        get() = mItem

    val currentPosition: Int
        get() = mPosition

    private var mOnItemClickListener: ((SuperViewHolder<T, B>).() -> Unit)? = null

    fun onItemClick(action:(SuperViewHolder<T, B>.() -> Unit)?) {
        // Replaces any earlier listener; passing null makes root clicks do nothing while the
        // root's click handler stays registered.
        mOnItemClickListener = action
    }

    fun onItemChildClick(@IdRes viewId: Int, action: ((View, SuperViewHolder<T, B>) -> Unit)?) {
        // An id of -1 skips registration, and if no view in the binding has this id, findViewById
        // returns null and nothing is attached.
        if (viewId != -1) superBinding.root.findViewById<View?>(viewId)?.onClick {
            action?.invoke(it, this@SuperViewHolder)
        }
    }

    fun onItemChildCheckedChange(@IdRes viewId: Int, action: ((CompoundButton?, Boolean, SuperViewHolder<T, B>) -> Unit)?) {
        if (viewId != -1) {
            // The id must name a CompoundButton in this layout; otherwise the non-null cast
            // throws.
            val btn = superBinding.root.findViewById<View?>(viewId) as CompoundButton
            btn.onCheckedChange {btn, isChecked ->
                action?.invoke(btn, isChecked, this@SuperViewHolder)
            }
        }
    }

    fun onItemTextChange(@IdRes viewId: Int, action: ((String?, SuperViewHolder<T, B>) -> Unit)?) {
        if (viewId != -1) {
            val et = superBinding.root.findViewById<View?>(viewId) as TextView
            // addTextChangedListener adds another watcher rather than replacing one, so each call
            // on the same view adds another invocation per change.
            et.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every edit with the whole current text, not just the changed range.
                    action?.invoke(s?.toString(), this@SuperViewHolder)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    init {
        this.itemView.onClick {
            mOnItemClickListener?.invoke(this@SuperViewHolder)
        }
    }

    /**
     * Position and item are stored before bind, so bind and any handler fired during it see the
     * new values.
     */
    internal fun updateItem(item: T, position: Int, payload: Any?) {
        mPosition = position
        mItem = item
        bind(item, position, payload)
    }

    /**
     * Binds the given item at the given position to this holder's views.
     */
    abstract fun bind(item: T, position: Int, payload: Any?)
}
