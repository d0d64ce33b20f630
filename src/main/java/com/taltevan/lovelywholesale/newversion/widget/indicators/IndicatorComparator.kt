/*
 * Compares two indicator lists for DiffUtil. Items match only by equal position, so growing from 3
 * to 4 entries yields one insertion at the end and never a move. Contents match when highlight
 * state and both drawables are equal.
 */
package com.taltevan.lovelywholesale.newversion.widget.indicators

import androidx.recyclerview.widget.DiffUtil

/**
 * The new list comes first in the constructor, which is the order IndicatorAdapter.setNewData
 * passes it.
 */
class IndicatorComparator(private val newList: List<IndicatorData>, private val oldList: List<IndicatorData>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItemPosition == newItemPosition
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val new = newList[newItemPosition]
        val old = oldList[oldItemPosition]
        return new.isHighlighted == old.isHighlighted && new.highlightBackgroundRes == old.highlightBackgroundRes && new.normalBackgroundRes == old.normalBackgroundRes
    }
}
