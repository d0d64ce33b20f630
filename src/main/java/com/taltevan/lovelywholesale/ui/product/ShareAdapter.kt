/*
 * Shows ShortenInviteLink entries in a RecyclerView, one inflated item_share row each, and passes
 * row clicks to onItemClick. setNewData diffs the held list against the new one with
 * ShortenInviteLinkComparator and dispatches only changed positions, and onBindViewHolder gives
 * each row its entry plus a click callback.
 */
package com.taltevan.lovelywholesale.ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ui.product.model.ShortenInviteLink

class ShareAdapter : RecyclerView.Adapter<ShareItemViewHolder>() {

    var onItemClick: ((ShortenInviteLink?) -> Unit)? = null

    private var mCurrentList: List<ShortenInviteLink> = listOf()

    fun setNewData(list: List<ShortenInviteLink>) {
        val diffCallback = ShortenInviteLinkComparator(this.mCurrentList, list)
        // Move detection is off (false), so a reordered entry appears as a removal plus an
        // insertion, not a move.
        val diffResult = DiffUtil.calculateDiff(diffCallback, false)
        diffResult.dispatchUpdatesTo(this)
        mCurrentList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareItemViewHolder {
        return ShareItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_share, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ShareItemViewHolder, position: Int) {
        // getOrNull yields null for an out-of-range position instead of throwing.
        holder.bind(mCurrentList.getOrNull(position)) {
            onItemClick?.invoke(it)
        }
    }

    override fun getItemCount(): Int {
        return mCurrentList.size
    }
}
