/*
 * Feeds a list of ColorfulAd into RecyclerView rows, each built in code as an ImageBigView rather
 * than inflated from a layout. owner must be assigned before the first view holder is created,
 * because it is lateinit and is handed to every holder. analytics is copied into each view only
 * when the view is created, so changing it later does not reach existing rows.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.widget.ImageBigView

class ImageBigViewAdapter : RecyclerView.Adapter<ImageBigViewHolder>() {
    private var mCurrentData: List<ColorfulAd> = emptyList()
    lateinit var owner: LifecycleOwner
    var analytics: AppAnalyticsDataSource? = null

    /**
     * Only swaps the list; the caller must notify the adapter itself before the rows redraw.
     */
    fun setNewData(list: List<ColorfulAd>) {
        mCurrentData = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageBigViewHolder {
        val imageBigView = ImageBigView(parent.context)
        imageBigView.analytics = analytics

        return ImageBigViewHolder(imageBigView, owner)
    }

    override fun onBindViewHolder(holder: ImageBigViewHolder, position: Int) {
        holder.bind(mCurrentData.getOrNull(position))
    }

    override fun getItemCount(): Int = mCurrentData.size
}
