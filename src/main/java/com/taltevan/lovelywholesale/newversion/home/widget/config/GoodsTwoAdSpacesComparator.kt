package com.taltevan.lovelywholesale.newversion.home.widget.config

import androidx.recyclerview.widget.DiffUtil
import com.taltevan.lovelywholesale.newversion.home.data.GoodsTwoAdSpaces

/**
 * Diff of two lists of ad pairs: the same pair holds the same two ad_ids, unchanged when both ads
 * are equal.
 */
class GoodsTwoAdSpacesComparator(
    private val oldList: List<GoodsTwoAdSpaces>,
    private val newList: List<GoodsTwoAdSpaces>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // A missing ad matches another missing ad or an ad without an ad_id, because null?.ad_id
        // is null.
        return old.ad1?.ad_id == new.ad1?.ad_id && old.ad2?.ad_id == new.ad2?.ad_id
    }

    /**
     * Contents are compared with the pair's own equals.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
