package com.taltevan.lovelywholesale.newversion.home.widget.config

import androidx.recyclerview.widget.DiffUtil
import com.taltevan.lovelywholesale.ui.home.model.Goods

/**
 * Diff of two goods lists. Goods equality is goods_id and AdId only, so it tells the same item;
 * the contents are compared on every field (the data class's text form).
 */
class GoodsComparator(
    private val oldList: List<Goods>,
    private val newList: List<Goods>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * The same Goods by its equals, not a full comparison of its fields.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]

    /**
     * A data class's toString lists every constructor field, so any change there marks the row
     * changed. Properties declared in the body are not included.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].toString() == newList[newItemPosition].toString()
}
