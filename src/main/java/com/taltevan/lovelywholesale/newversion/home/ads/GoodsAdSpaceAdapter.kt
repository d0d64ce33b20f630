/*
 * Shows a list of ad pairs in a RecyclerView, with each row inflated from one layout and filled by
 * GoodsAdSpaceStyle1ViewHolder. setNewData diffs the held list against the incoming one using
 * GoodsTwoAdSpacesComparator and dispatches the resulting change events. Analytics is handed to
 * each holder when the holder is created.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.data.GoodsTwoAdSpaces
import com.taltevan.lovelywholesale.newversion.home.widget.config.GoodsTwoAdSpacesComparator

class GoodsAdSpaceAdapter : RecyclerView.Adapter<GoodsAdSpaceStyle1ViewHolder>() {

    private var mCurrentData: List<GoodsTwoAdSpaces> = emptyList()

    var analytics: AppAnalyticsDataSource? = null

    fun setNewData(list: List<GoodsTwoAdSpaces>) {
        val oldData = mCurrentData
        val newGoodsData = list
        // Passing false turns off move detection, so a reordered pair is reported as a removal
        // plus an insertion.
        val diffResult = DiffUtil.calculateDiff(GoodsTwoAdSpacesComparator(oldData, newGoodsData), false)
        diffResult.dispatchUpdatesTo(this)
        mCurrentData = newGoodsData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsAdSpaceStyle1ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.goods_adspace_style1, parent, false)
        return GoodsAdSpaceStyle1ViewHolder(view).apply {
            // Copied only at creation, so assigning analytics after holders exist leaves those
            // holders with the earlier value.
            analytics = this@GoodsAdSpaceAdapter.analytics
        }
    }

    override fun getItemCount(): Int {
        return mCurrentData.size
    }

    override fun onBindViewHolder(holder: GoodsAdSpaceStyle1ViewHolder, position: Int) {
        // getOrNull yields null for an out-of-range position, and the holder's bind accepts null.
        holder.bind(
            mCurrentData.getOrNull(position)
        )
    }

}
