package com.taltevan.lovelywholesale.newversion.home.widget.config

import androidx.recyclerview.widget.DiffUtil
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

/**
 * Diff of two ad lists: the same ad is the same ad_id, unchanged when all its fields are equal.
 */
class ColorfulAdComparator(
    private val oldList: List<ColorfulAd>,
    private val newList: List<ColorfulAd>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Two ads that both lack an ad_id count as the same item, since null equals null.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].ad_id == newList[newItemPosition].ad_id

    /**
     * Data class equality, which does not compare isClosed because it is declared in the body.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
