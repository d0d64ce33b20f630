/*
 * Uses a RecyclerView as a single list item that shows icon ads in a four-column vertical grid,
 * through its own IconAdSpaceAdapter.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

class IconAdSpacePagerViewHolder(private val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView){
    private val adapter = IconAdSpaceAdapter()
    var analytics : AppAnalyticsDataSource? = null
    init {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4, RecyclerView.VERTICAL,false)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }

    fun bind(list: List<ColorfulAd>){
        // analytics is passed to the adapter before the new data, so holders created for that data
        // receive it. Setting analytics after bind only affects later binds.
        adapter.analytics = analytics
        adapter.setNewData(list)
    }
}
