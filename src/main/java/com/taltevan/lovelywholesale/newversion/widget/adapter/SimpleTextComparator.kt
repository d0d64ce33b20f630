package com.taltevan.lovelywholesale.newversion.widget.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of two text lists: a line is the same item, with the same contents, when its text is equal.
 */
class SimpleTextComparator(
    private val oldList: List<String?>,
    private val newList: List<String?>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity and contents use the same equality, so an edited string counts as removed plus
     * inserted, never as changed. Two nulls match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
