/*
 * Adapter for a grid of icon ads. setNewData swaps in the whole list, and each holder is handed
 * the adapter's analytics reference at the moment it is created.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

class IconAdSpaceAdapter :
    RecyclerView.Adapter<IconAdSpaceViewHolder>() {
        var analytics : AppAnalyticsDataSource? = null
        private var mCurrentData: List<ColorfulAd> = emptyList()
        /**
         * The list is kept by reference. notifyDataSetChanged rebinds every visible item, since no
         * finer change is reported.
         */
        fun setNewData(list:List<ColorfulAd>) {
            mCurrentData = list
            notifyDataSetChanged()
        }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IconAdSpaceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.component_icon_adspace, parent, false)
        // Holders created before analytics is set keep null, because the reference is copied only
        // here.
        return IconAdSpaceViewHolder(view).also {
            it.analytics = analytics
        }
    }

    override fun onBindViewHolder(
        holder: IconAdSpaceViewHolder,
        position: Int
    ) {
        // getOrNull passes null to the holder for an out-of-range position instead of throwing.
        holder.bind(mCurrentData.getOrNull(position))
    }

    override fun getItemCount(): Int {
       return mCurrentData.size
    }
}
