package com.taltevan.lovelywholesale.newversion.home.widget.config

import androidx.recyclerview.widget.DiffUtil
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

/**
 * Diff of two lists of ad pages: the same page holds the same ad_ids in the same order, unchanged
 * when all its ads are equal.
 */
class ColorfulAdListComparator(
    private val oldList: List<List<ColorfulAd>>,
    private val newList: List<List<ColorfulAd>>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Order matters: ads 1,2 and 2,1 are different pages. Two empty pages count as the same.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].map { it.ad_id } == newList[newItemPosition].map { it.ad_id }

    /**
     * List equality compares the ads pairwise by data-class equality, which leaves out isClosed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
