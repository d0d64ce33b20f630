/*
 * Feeds ColorfulAd items to ComponentImageViewHolder rows inflated from the image ad-space layout.
 * Each holder's inner title holder gets analytics when the holder is created.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

class RecyclerBannerAdapter : RecyclerView.Adapter<ComponentImageViewHolder>() {
    private var mCurrentData = emptyList<ColorfulAd>()
    var analytics: AppAnalyticsDataSource? =null

    fun setNewData(list: List<ColorfulAd>) {
        // Keeps the caller's list as given; this method makes no notify call to RecyclerView.
        mCurrentData = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.component_image_adspace, parent, false)
        val holder = ComponentImageViewHolder(view)
        // Only holders created after analytics is set receive it, because it is copied here and
        // never again.
        holder.imageTitleHolder.analytics=analytics
        return holder
    }

    override fun onBindViewHolder(holder: ComponentImageViewHolder, position: Int) {
        // A position outside the list binds null rather than throwing.
        holder.bind(mCurrentData.getOrNull(position))
    }

    override fun getItemCount(): Int {
        return mCurrentData.size
    }
}
