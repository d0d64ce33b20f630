/*
 * Shows a list of ColorfulAd items with the rectangle ad layout, using AdSpaceViewHolder for each
 * row. Updates go through setNewData, which diffs the old list against the new one with
 * ColorfulAdComparator and sends only the changed positions to RecyclerView. Each holder receives
 * analytics once, when it is created, so analytics must be set before the first layout.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.AdSpaceViewHolder
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.widget.config.ColorfulAdComparator

class RectangleAdAdapter : RecyclerView.Adapter<AdSpaceViewHolder>() {

    private var mCurrentData = emptyList<ColorfulAd>()
    var analytics:AppAnalyticsDataSource?=null

    fun setNewData(list: List<ColorfulAd>) {
        // The comparator needs the previous list, so the diff is computed before mCurrentData is
        // replaced; false turns off move detection.
        val result = DiffUtil.calculateDiff(ColorfulAdComparator(mCurrentData, list), false)
        result.dispatchUpdatesTo(this)
        mCurrentData = list
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdSpaceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rectangle_ad_space, parent, false)
        val holder = AdSpaceViewHolder(view)
        holder.analytics=analytics
        return holder
    }

    override fun onBindViewHolder(holder: AdSpaceViewHolder, position: Int) {
        // getOrNull passes null for a position outside the list instead of throwing.
        holder.bind(mCurrentData.getOrNull(position),position)
    }

    override fun getItemCount(): Int {
        return mCurrentData.size
    }
}
