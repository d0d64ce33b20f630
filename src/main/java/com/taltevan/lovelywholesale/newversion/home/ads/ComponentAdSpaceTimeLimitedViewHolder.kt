/*
 * Binds the first ad of a group as a banner image loaded through Coil. When that ad's
 * is_count_down equals 1, it also shows a countdown list driven by a DisplayTimeAdapter. Each
 * holder owns one adapter, which it ties to the lifecycle of the item view's context. Any other
 * value, or a missing ad, hides the countdown.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAdsGroup
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeAdapter

class ComponentAdSpaceTimeLimitedViewHolder(itemView: View) :
    ColorfulAdsGroupViewHolder(itemView) {
    private val bannerImage: ImageView = itemView.findViewById(R.id.bannerImage)
    private val countDownRecyclerView: RecyclerView = itemView.findViewById(R.id.countDownRecyclerView)
    /**
     * The item view's context must be a LifecycleOwner, such as an activity; otherwise this cast
     * throws ClassCastException when the holder is constructed.
     */
    private val owner = itemView.context as LifecycleOwner
    private val displayTimeAdapter = DisplayTimeAdapter(owner = owner)

    init {
        countDownRecyclerView.setHasFixedSize(true)
        // With no animator, updates to the countdown rows are applied without item animations.
        countDownRecyclerView.itemAnimator = null
    }

    override fun bind(group: ColorfulAdsGroup?) {
        // A null group or an empty list gives a null ad, so the image request gets null data and
        // the countdown is hidden.
        val ad = group?.data?.firstOrNull()
        bannerImage.context.imageLoader.enqueue(
            ImageRequest.Builder(bannerImage.context)
                .data(ad?.ad_image_link)
                .target(bannerImage)
                .build()
        )

        if(ad?.is_count_down == 1) {
            countDownRecyclerView.visibility = View.VISIBLE
            // The adapter is attached once per holder; each bind restarts it with its own end
            // time, replacing the countdown of an earlier bind.
            if(countDownRecyclerView.adapter == null) {
                countDownRecyclerView.adapter = displayTimeAdapter
            }
            // A missing end time is passed as 0L.
            displayTimeAdapter.start(ad.end_count_down_time ?: 0L)
        } else {
            countDownRecyclerView.visibility = View.GONE
        }
    }
}
