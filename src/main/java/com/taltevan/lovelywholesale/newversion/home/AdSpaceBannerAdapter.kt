/*
 * Feeds a RecyclerView with banner rows, one per AdSpace. Each row is inflated from
 * item_adspace_banner and bound by AdSpaceBannerViewHolder. setNewData diffs the held list against
 * the incoming one with AdSpaceDiffCallback, dispatches the resulting updates, and only then swaps
 * the list in.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.data.AdSpace

class AdSpaceBannerAdapter : RecyclerView.Adapter<AdSpaceBannerViewHolder>() {
    private var mCurrentList = emptyList<AdSpace>()

    fun setNewData(list: List<AdSpace>) {
        // The diff has to be built from the still-held old list, so mCurrentList is replaced only
        // after the updates are dispatched.
        DiffUtil.calculateDiff(AdSpaceDiffCallback(mCurrentList, list)).dispatchUpdatesTo(this)
        mCurrentList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdSpaceBannerViewHolder {
        return AdSpaceBannerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_adspace_banner,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AdSpaceBannerViewHolder, position: Int) {
        holder.bind(mCurrentList[position])
    }

    override fun getItemCount(): Int {
        return mCurrentList.size
    }
}
