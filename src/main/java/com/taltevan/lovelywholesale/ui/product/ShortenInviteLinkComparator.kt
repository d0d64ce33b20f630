/*
 * Tells DiffUtil how two ShortenInviteLink lists differ: entries count as the same item while
 * their afChannel values match, and need rebinding when any shown or shared field changes.
 */
package com.taltevan.lovelywholesale.ui.product

import androidx.recyclerview.widget.DiffUtil
import com.taltevan.lovelywholesale.ui.product.model.ShortenInviteLink

class ShortenInviteLinkComparator(
    private val oldList: List<ShortenInviteLink>,
    private val newList: List<ShortenInviteLink>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = this.oldList.size

    override fun getNewListSize(): Int = this.newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return this.oldList[oldItemPosition].afChannel == this.newList[newItemPosition].afChannel
    }

    /**
     * Reached only for pairs already matched by afChannel; label, link, icon and the params image
     * URL, title and subtitle must all be equal, so one changed subtitle marks that position
     * changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem: ShortenInviteLink = this.oldList[oldItemPosition]
        val newItem: ShortenInviteLink = this.newList[newItemPosition]
        return oldItem.label == newItem.label
                && oldItem.link == newItem.link
                && oldItem.icon == newItem.icon
                && oldItem.params.imageUrl == newItem.params.imageUrl
                && oldItem.params.title == newItem.params.title
                && oldItem.params.subTitle == newItem.params.subTitle
    }
}
