/*
 * Tells DiffUtil how two AdSpace lists differ when AdSpaceBannerAdapter.setNewData replaces its
 * banners.
 */
package com.taltevan.lovelywholesale.newversion.home

import androidx.recyclerview.widget.DiffUtil
import com.taltevan.lovelywholesale.newversion.home.data.AdSpace

class AdSpaceDiffCallback(private val oldList: List<AdSpace>, private val newList: List<AdSpace>) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Two entries count as the same item only when both index_topic_img and index_topic_title
     * match, so a changed title is seen as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.index_topic_img == newItem.index_topic_img &&
                oldItem.index_topic_title == newItem.index_topic_title
    }

    /**
     * Always true, so matching items never get a change notification and are never rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return true
    }

}
