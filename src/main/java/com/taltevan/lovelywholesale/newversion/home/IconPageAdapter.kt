/*
 * Shows icon pages in a RecyclerView. Each page is one inner list of ColorfulAd, inflated from
 * component_4_icons_pager and bound by IconPageViewHolder. setNewData diffs with
 * ColorfulAdListComparator before swapping in the stored list.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.widget.config.ColorfulAdListComparator

class IconPageAdapter : RecyclerView.Adapter<IconPageViewHolder>() {
    /**
     * The outer list holds pages, and each inner list holds the ads shown on that page.
     */
    private var mCurrentList: List<List<ColorfulAd>> = emptyList()
    var analytics: AppAnalyticsDataSource? = null
    fun setNewData(list: List<List<ColorfulAd>>) {
        DiffUtil.calculateDiff(ColorfulAdListComparator(mCurrentList, list))
            .dispatchUpdatesTo(this)
        mCurrentList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconPageViewHolder {
        return IconPageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.component_4_icons_pager, parent, false)
        ).apply { analytics = this@IconPageAdapter.analytics }
    }

    override fun onBindViewHolder(holder: IconPageViewHolder, position: Int) {
        holder.bind(mCurrentList.getOrNull(position))
    }

    override fun getItemCount(): Int {
        return mCurrentList.size
    }
}
