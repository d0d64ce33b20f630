/*
 * Keeps a RecyclerView adapter's item list and routes click, checked-change and text-change events
 * from each view holder back to listeners registered by the caller. Every data change goes through
 * setNewData. With a comparator, the old and new lists are diffed and only the differences are
 * dispatched. Without one, the list is swapped and everything is rebound. The add and remove
 * helpers copy the current list, edit the copy and pass it to setNewData, so the held list is
 * never edited in place. Subclasses build holders in onInitialViewHolder, and the listeners are
 * wired into each holder when it is created.
 */
package com.taltevan.lovelywholesale.newversion.adapter

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The comparator is optional; when it is null, every data change falls back to
 * notifyDataSetChanged.
 */
abstract class SuperMultiAdapter<T>(private val comparator: DiffUtil.ItemCallback<T>? = null) :
    RecyclerView.Adapter<SuperViewHolder<T, ViewDataBinding>>() {

    private var mOnItemClickListener: ((SuperMultiAdapter<T>, SuperViewHolder<T, ViewDataBinding>) -> Unit)? =
        null
    private val mOnItemChildClickListeners =
        mutableMapOf<Int, (SuperMultiAdapter<T>, SuperViewHolder<T, ViewDataBinding>) -> Unit>()
    private val mOnTextChangedListeners =
        mutableMapOf<Int, (String?, SuperMultiAdapter<T>, SuperViewHolder<T, ViewDataBinding>) -> Unit>()
    private val mOnItemChildCheckedChangeListeners =
        mutableMapOf<Int, (CompoundButton?, SuperMultiAdapter<T>, SuperViewHolder<T, ViewDataBinding>, Boolean) -> Unit>()

    /**
     * This list is replaced as a whole rather than edited, and getCurrentData hands out this same
     * reference.
     */
    private var mCurrentList: List<T> = emptyList()

    fun getCurrentData() = mCurrentList

    /**
     * An out-of-range position returns null instead of throwing; for example, getItem(5) on a
     * 3-item list gives null.
     */
    fun getItem(position: Int): T? {
        return mCurrentList.getOrNull(position)
    }

    /**
     * 设置新数据
     * @param list List<T> 新数据
     */
    fun setNewData(list: List<T>) {
        if (comparator != null) {
            setNewData(list, object : SuperDiffUtilCallback<T>(mCurrentList, list) {
                override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                    // T may be nullable, so a null on either side counts as a different item and
                    // the comparator is never called with null.
                    return if (oldItem == null || newItem == null) {
                        false
                    } else {
                        comparator.areItemsTheSame(oldItem, newItem)
                    }
                }

                override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                    return if (oldItem == null || newItem == null) {
                        false
                    } else {
                        comparator.areContentsTheSame(oldItem, newItem)
                    }
                }
            })
        } else {
            // With no comparator there is no diff to compute, so every visible row is rebound.
            mCurrentList = list
            notifyDataSetChanged()
        }
    }

    /**
     * 追加单个数据
     * @param item T
     */
    fun addData(item: T) {
        val list = mCurrentList.toMutableList()
        list.add(item)
        setNewData(list)
    }

    /**
     * 追加数据
     * @param list List<T>
     */
    fun addData(list: List<T>) {
        val newList = mCurrentList.toMutableList()
        newList.addAll(list)
        setNewData(newList)
    }

    /**
     * 移除指定数据
     * @param item T 要删除的数据
     * @return Boolean 删除是否成功
     */
    fun removeData(item: T): Boolean {
        val list = mCurrentList.toMutableList()
        // remove drops only the first element equal to item; if none matches, nothing is
        // dispatched and false is returned.
        return if (list.remove(item)) {
            setNewData(list)
            true
        } else {
            false
        }
    }

    /**
     * 清除数据
     */
    fun clearAllData() {
        setNewData(emptyList())
    }

    /**
     * 重置数据
     * @param newList List<T>
     */
    private fun setNewData(newList: List<T>, diffCallback: DiffUtil.Callback) {
        // Move detection is off, so an item that changed position is reported as a removal plus an
        // insertion.
        val diffResult = DiffUtil.calculateDiff(diffCallback, false)
        diffResult.dispatchUpdatesTo(this)
        mCurrentList = newList
    }

    fun onItemClick(action: (SuperMultiAdapter<T>, SuperViewHolder<T, ViewDataBinding>) -> Unit) {
        mOnItemClickListener = action
    }

    fun onItemChildClick(
        @IdRes viewId: Int,
        action: (SuperMultiAdapter<T>, SuperViewHolder<T, ViewDataBinding>) -> Unit
    ) {
        mOnItemChildClickListeners[viewId] = action
    }

    fun onItemChildCheckedChange(
        @IdRes viewId: Int,
        action: (CompoundButton?, SuperMultiAdapter<T>, SuperViewHolder<T, ViewDataBinding>, Boolean) -> Unit
    ) {
        mOnItemChildCheckedChangeListeners[viewId] = action
    }

    fun onItemTextChange(
        @IdRes viewId: Int,
        action: (String?, SuperMultiAdapter<T>, SuperViewHolder<T, ViewDataBinding>) -> Unit
    ) {
        mOnTextChangedListeners[viewId] = action
    }

    abstract fun onInitialViewHolder(parent: ViewGroup, viewType: Int): SuperViewHolder<T, ViewDataBinding>

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<T, ViewDataBinding> {
        return onInitialViewHolder(parent, viewType).apply {
            // The listener field is read when the click happens, so onItemClick can be set or
            // replaced after holders already exist.
            onItemClick {
                mOnItemClickListener?.invoke(this@SuperMultiAdapter, this)
            }

            // The listener maps are copied into the holder only here, so a child listener
            // registered after a holder is created never reaches that holder. Each view id keeps
            // one listener, and a later registration replaces the earlier one.
            mOnItemChildClickListeners.forEach {
                onItemChildClick(it.key) { childView, holder ->
                    it.value.invoke(this@SuperMultiAdapter, holder)
                }
            }
            mOnItemChildCheckedChangeListeners.forEach {
                onItemChildCheckedChange(it.key) { compoundButton, isChecked, holder ->
                    it.value.invoke(compoundButton, this@SuperMultiAdapter, holder, isChecked)
                }
            }

            mOnTextChangedListeners.forEach {
                onItemTextChange(it.key) { text, holder ->
                    it.value.invoke(text, this@SuperMultiAdapter, holder)
                }
            }
        }
    }

    final override fun getItemCount(): Int {
        return mCurrentList.size
    }

    override fun onBindViewHolder(holder: SuperViewHolder<T, ViewDataBinding>, position: Int) {
        holder.updateItem(mCurrentList[position], position, null)
    }

    override fun onBindViewHolder(
        holder: SuperViewHolder<T, ViewDataBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is passed on; an empty payload list falls back to a full bind
        // with a null payload.
        val payload = payloads.firstOrNull()
        if (payload != null) {
            holder.updateItem(mCurrentList[position], position, payload)
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
