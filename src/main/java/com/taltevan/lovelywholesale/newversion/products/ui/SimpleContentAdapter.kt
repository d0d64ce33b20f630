/*
 * A RecyclerView adapter that shows ContentData rows. setNewData diffs the old list against the
 * new one with SimpleContentComparator and dispatches the changes. Each holder gets a click
 * handler that passes the holder's bound ContentData and the clicked view to the registered
 * listener.
 */
package com.taltevan.lovelywholesale.newversion.products.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.products.ui.data.ContentData
import com.qmuiteam.qmui.kotlin.onClick

open class SimpleContentAdapter : RecyclerView.Adapter<SimpleContentViewHolder>() {
    private var mCurrentList: List<ContentData> = emptyList()

    /**
     * Read when a click happens, not when the holder is created, so a listener set later still
     * applies to existing rows.
     */
    private var mOnItemClick: ((ContentData, View) -> Unit)? = null

    fun setNewData(list: List<ContentData>) {
        DiffUtil.calculateDiff(SimpleContentComparator(mCurrentList, list),
            false) // false: no move detection
            .dispatchUpdatesTo(this) // the adapter will receive updates

        // The diff needs the previous list, so the field is replaced only after the updates are
        // dispatched.
        this.mCurrentList = list
    }

    fun setOnItemClickListener(l: ((ContentData, View) -> Unit)?) {
        mOnItemClick = l
    }

    /**
     * Override point for another layout. The view is still wrapped in SimpleContentViewHolder,
     * which looks up R.id.title and R.id.bg in it.
     */
    open fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.component_simple_content,
            parent,
            false)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleContentViewHolder {
        val view = onCreateItemView(parent, viewType)
        val holder = SimpleContentViewHolder(view)
        view.onClick {
            // Uses the holder's content at click time, so recycled holders report their latest
            // binding. A holder bound to null ignores clicks.
            mOnItemClick?.invoke(holder.content ?: return@onClick, it)
        }
        return holder
    }

    override fun onBindViewHolder(holder: SimpleContentViewHolder, position: Int) {
        // getOrNull passes null for an out-of-range position instead of throwing.
        holder.bind(mCurrentList.getOrNull(position), position)
    }

    override fun getItemCount(): Int {
        return mCurrentList.size
    }
}
