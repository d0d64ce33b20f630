/*
 * Shows one ColorfulAd in a RecyclerView row as an icon image loaded with Coil and a text label.
 * Tapping the row opens an in-app redirect and logs a click event. bind stores the ad, and the
 * click listener registered once in init reads it. Taps before any bind, or on an ad without
 * url_type, do nothing.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.utils.appRedirect
import com.qmuiteam.qmui.kotlin.onClick

class IconAdSpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Optional; when null, taps still redirect but no click event is logged.
     */
    var analytics: AppAnalyticsDataSource? = null
    private val icon: ImageView = itemView.findViewById(R.id.icon)
    private val label: TextView = itemView.findViewById(R.id.label)
    private var mAd:ColorfulAd? = null

    init {
        itemView.onClick {
            mAd?.let { curAd ->
                if (curAd.url_type == null) return@let
                appRedirect(itemView.context,
                    RedirectionParams(
                        curAd.url_type,
                        curAd.url_code,
                        curAd.url_id,
                        curAd.index_topic_url,
                        curAd.ad_name,
                        filterType = curAd.filter_type
                    )
                )

                analytics?.logAppBannerClick(curAd)
            }
        }
    }

    /**
     * A null ad clears mAd, so later taps are ignored, and it also clears the label text.
     */
    fun bind(ad: ColorfulAd?) {
        mAd = ad
        icon.load(ad?.ad_image_link)
        label.text = ad?.ad_name
    }
}
