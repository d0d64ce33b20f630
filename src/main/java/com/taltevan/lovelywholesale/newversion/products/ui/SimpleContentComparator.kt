/*
 * DiffUtil callback that SimpleContentAdapter uses to compare the old ContentData list with the
 * new one.
 */
package com.taltevan.lovelywholesale.newversion.products.ui

import androidx.recyclerview.widget.DiffUtil

import com.taltevan.lovelywholesale.newversion.products.ui.data.ContentData

class SimpleContentComparator(private val oldList: List<ContentData>,
                              private val newList: List<ContentData>) : DiffUtil.Callback() {
    /**
     * Because identity covers every displayed field, an item with one edited field is reported as
     * a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val o = oldList[oldItemPosition]
        val n = newList[newItemPosition]

        // 所有显示字段都相同才算同一项
        return (o.content == n.content && o.contentBackgroundUrl == n.contentBackgroundUrl && o.contentTextColor == n.contentTextColor && o.popupContent == n.popupContent && o.redirectionParams == n.redirectionParams)
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Always false, so every matched pair is still reported as changed and its row is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }
}
