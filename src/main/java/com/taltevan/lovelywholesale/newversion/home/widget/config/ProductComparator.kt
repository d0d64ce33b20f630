package com.taltevan.lovelywholesale.newversion.home.widget.config

import androidx.recyclerview.widget.DiffUtil
import com.emarsys.predict.api.model.Product

/**
 * Diff of two recommended-product lists: the same product is the same productId, unchanged when
 * its title, image and prices are too.
 */
class ProductComparator(
    private val oldList: List<Product>,
    private val newList: List<Product>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Products with the same productId are one row even when their position changes, so DiffUtil
     * reports a move instead of a removal and an insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].productId == newList[newItemPosition].productId

    /**
     * Fields other than these four are ignored, so a change only there does not redraw the row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // URLs are compared as text: URL.equals would resolve the host names.
        return old.title == new.title &&
            old.zoomImageUrl?.toString() == new.zoomImageUrl?.toString() &&
            old.price == new.price &&
            old.msrp == new.msrp
    }
}
