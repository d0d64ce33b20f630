/*
 * Displays one ColorfulAd as an icon plus a label. A tap routes to the ad's target through
 * appRedirect and then logs the click. bind stores the ad and position in fields, and the click
 * listener, set once in init, reads them. A tap therefore acts on whichever ad was bound most
 * recently.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.utils.appRedirect
import com.qmuiteam.qmui.kotlin.onClick

class AdSpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val mIcon = itemView.findViewById<ImageView>(R.id.icon)
    private val mLabel = itemView.findViewById<TextView>(R.id.label)
    /**
     * Last ad passed to bind; while it is null, a tap does nothing.
     */
    private var mAd: ColorfulAd? = null
    private var mPosition: Int? = null
    /**
     * Assigned from outside; when it is null, clicks still redirect but nothing is logged.
     */
    var analytics: AppAnalyticsDataSource? = null

    fun bind(ad: ColorfulAd?, position: Int) {
        mAd = ad
        mPosition = position
        // With a null ad, the image request gets null data and the label is set to null.
        val url = ad?.ad_image_link
        mIcon.context.imageLoader.enqueue(
            ImageRequest.Builder(mIcon.context)
                .data(url)
                .target(mIcon)
                .build()
        )
        mLabel.text = ad?.ad_name
    }

    init {
        // Registered once per holder instead of per bind, because the handler reads mAd at click
        // time.
        itemView.onClick { v ->
            mAd?.let {
                appRedirect(
                    redirectionParams = RedirectionParams(
                        urlType = it.url_type,
                        urlCode = it.url_code,
                        urlId = it.url_id,
                        redirectUrl = it.index_topic_url,
                        title = it.ad_name,
                        filterType = it.filter_type
                    ), context = v.context
                )
                // Logging runs after the redirect call, with the same ad object.
                analytics?.logAppBannerClick(it)

            }
        }

    }
}
