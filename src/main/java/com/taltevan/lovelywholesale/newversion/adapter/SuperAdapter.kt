/*
 * Base RecyclerView adapter that owns the item list and leaves subclasses only to create view
 * holders. Every data change goes through setNewData, which diffs the old and new lists when a
 * comparator is given and otherwise swaps the list and calls notifyDataSetChanged. Click, checked
 * and text callbacks are registered per view id and wired into each holder when it is created.
 * Binding passes the item, its position and an optional payload to updateItem.
 */
package com.taltevan.lovelywholesale.newversion.adapter

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * 适配器 Adapter 基类封装
 */
abstract class SuperAdapter<T, B : ViewDataBinding>(
    private val comparator: DiffUtil.ItemCallback<T>? = null
) : RecyclerView.Adapter<SuperViewHolder<T, B>>() {

    /**
     * This field is read at click time, so replacing it later also affects holders that already
     * exist.
     */
    private var mOnItemClickListener: ((adapter: SuperAdapter<T, B>, holder: SuperViewHolder<T, B>) -> Unit)? =
        null
    /**
     * Keyed by view id; registering the same id again replaces the earlier action but keeps its
     * place in the map.
     */
    private val mOnItemChildClickListeners =
        LinkedHashMap<Int, ((adapter: SuperAdapter<T, B>, holder: SuperViewHolder<T, B>) -> Unit)?>()
    private val mOnItemChildCheckedChangeListeners =
        LinkedHashMap<Int, ((btn: CompoundButton?, adapter: SuperAdapter<T, B>, holder: SuperViewHolder<T, B>, isChecked: Boolean) -> Unit)?>()
    private val mOnTextChangedListeners =
        LinkedHashMap<Int, ((s: String?, adapter: SuperAdapter<T, B>, holder: SuperViewHolder<T, B>) -> Unit)?>()

    private var mCurrentList: List<T?> = emptyList()

    fun getCurrentData(): List<T?> = mCurrentList
    fun getItem(position: Int) = mCurrentList.getOrNull(position)

    /**
     * 初始化视图绑定
     */
    abstract fun onInitialViewHolder(parent: ViewGroup, viewType: Int): SuperViewHolder<T, B>

    /**
     * 设置新的数据
     */
    fun setNewData(list: List<T?>) {
        // With a comparator, the private overload diffs mCurrentList against list; without one,
        // the elvis branch swaps the list and redraws everything.
        comparator?.let {
            setNewData(
                list,
                object : SuperDiffUtilCallback<T>(mCurrentList, list) {
                    // Both overrides treat a null on either side as different, so null entries
                    // always show up as a removal plus an insertion.
                    override fun areItemsTheSame(oldItem: T?, newItem: T?) =
                        if (oldItem != null && newItem != null) comparator?.areItemsTheSame(
                            oldItem,
                            newItem
                        ) ?: false
                        else false

                    override fun areContentsTheSame(oldItem: T?, newItem: T?) =
                        if (oldItem != null && newItem != null) comparator?.areContentsTheSame(
                            oldItem,
                            newItem
                        ) ?: false
                        else false

                }
            )
        } ?: also {
            mCurrentList = list
            notifyDataSetChanged()
        }
    }

    /**
     * 添加一个新数据
     */
    fun addData(item: T?) {
        // This copies the list, so the old list stays intact for the diff; for example, [A, B]
        // plus C diffs to one insertion at index 2.
        val mutableList = mCurrentList.toMutableList()
        mutableList.add(item)
        setNewData(mutableList)
    }

    /**
     * 添加列表数据
     */
    fun addData(list: List<T>) {
        val mutableList = mCurrentList.toMutableList()
        mutableList.addAll(list)
        setNewData(mutableList)
    }

    /**
     * 删除一项数据
     */
    fun removeData(item: T?): Boolean {
        val mutableList = mCurrentList.toMutableList()
        // remove drops only the first equal element; if nothing matches, nothing is notified and
        // false is returned.
        if (mutableList.remove(item)) {
            setNewData(mutableList)
            return true
        }
        return false
    }

    /**
     * 清空所有数据
     */
    fun clearAllData() {
        setNewData(emptyList())
    }

    private fun setNewData(list: List<T?>, callback: DiffUtil.Callback) {
        // The diff runs on the calling thread with move detection off, so a moved item shows as a
        // removal plus an insertion; mCurrentList is replaced only after the updates are
        // dispatched.
        DiffUtil.calculateDiff(callback, false).dispatchUpdatesTo(this)
        mCurrentList = list
    }

    /**
     * 设置点击监听
     */
    fun onItemClick(action: ((adapter: SuperAdapter<T, B>, holder: SuperViewHolder<T, B>) -> Unit)?) {
        mOnItemClickListener = action
    }

    /**
     * 设置子布局点击监听
     */
    fun onItemChildClick(
        viewId: Int,
        action: ((adapter: SuperAdapter<T, B>, holder: SuperViewHolder<T, B>) -> Unit)?
    ) {
        mOnItemChildClickListeners[viewId] = action
    }

    /**
     * 设置子布局选中监听
     */
    fun onItemChildCheckedChange(
        viewId: Int,
        action: ((
            btn: CompoundButton?,
            adapter: SuperAdapter<T, B>,
            holder: SuperViewHolder<T, B>,
            isChecked: Boolean
        ) -> Unit)?
    ) {
        mOnItemChildCheckedChangeListeners[viewId] = action
    }

    /**
     * 设置子布局文本变化监听
     */
    fun onItemTextChange(
        viewId: Int,
        action: ((s: String?, adapter: SuperAdapter<T, B>, holder: SuperViewHolder<T, B>) -> Unit)?
    ) {
        mOnTextChangedListeners[viewId] = action
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<T, B> {
        val holder = onInitialViewHolder(parent, viewType)
        holder.onItemClick { mOnItemClickListener?.invoke(this@SuperAdapter, this) }
        // Each action is captured at this point, so ids registered, or actions replaced, after
        // this holder was created never reach it.
        mOnItemChildClickListeners.forEach { (key, action) ->
            holder.onItemChildClick(key) { _, h ->
                action?.invoke(this, h)
            }
        }
        mOnItemChildCheckedChangeListeners.forEach { (key, action) ->
            holder.onItemChildCheckedChange(key) { btn: CompoundButton?, isChecked: Boolean, h: SuperViewHolder<T, B> ->
                action?.invoke(btn, this, h, isChecked)
            }
        }
        mOnTextChangedListeners.forEach { (key, action) ->
            holder.onItemTextChange(key) { s, h ->
                action?.invoke(
                    s,
                    this,
                    h
                )
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: SuperViewHolder<T, B>, position: Int) {
        // A null or out-of-range item leaves the holder showing its earlier content.
        mCurrentList.getOrNull(position)?.let { holder.updateItem(it, position, null) }
    }

    override fun onBindViewHolder(
        holder: SuperViewHolder<T, B>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is passed on; an empty payload list falls back to the full bind.
        payloads.firstOrNull()?.let {
            val item = mCurrentList.getOrNull(position) ?: return
            holder.updateItem(item, position, it)
        } ?: onBindViewHolder(holder, position)
    }

    final override fun getItemCount(): Int = mCurrentList.size
}
