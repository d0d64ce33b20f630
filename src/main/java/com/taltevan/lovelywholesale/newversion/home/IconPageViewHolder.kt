/*
 * Shows up to four ad slots in one row, each an icon and a label, and turns a tap on either view
 * into a redirect built from that slot's ColorfulAd. bind copies the outer analytics reference
 * into every slot, then binds list item i to slot i. Each IconHolder keeps its ad so its click
 * listener can read it later.
 */
package com.taltevan.lovelywholesale.newversion.home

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

class IconPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val holderList: List<IconHolder> = listOf(
        IconHolder(
            itemView.findViewById(R.id.icon1), itemView.findViewById(R.id.label1)),
        IconHolder(
            itemView.findViewById(R.id.icon2), itemView.findViewById(R.id.label2)),
        IconHolder(
            itemView.findViewById(R.id.icon3), itemView.findViewById(R.id.label3)),
        IconHolder(
            itemView.findViewById(R.id.icon4), itemView.findViewById(R.id.label4))
    )
    var analytics: AppAnalyticsDataSource? = null

    fun bind(list: List<ColorfulAd>?) {
        // Items past the fourth are ignored. A null or short list leaves the unfilled slots
        // INVISIBLE, so they keep their space: with two items, slots 2 and 3 are hidden.
        holderList.indices.forEach { i ->
            holderList[i].run {
                analytics = this@IconPageViewHolder.analytics
                bind(list?.getOrNull(i), View.INVISIBLE)
            }
        }
    }

    data class IconHolder(private val icon: ImageView, private val label: TextView) :
        View.OnClickListener {
        private var mAd: ColorfulAd? = null
        var analytics: AppAnalyticsDataSource? = null

        init {
            icon.setOnClickListener(this)
            label.setOnClickListener(this)
        }

        /**
         * mAd is replaced on every call, even with null, so a recycled row never acts on the ad it
         * showed before.
         */
        fun bind(ad: ColorfulAd?, invisibleType: Int) {
            this.mAd = ad
            if (ad == null) {
                icon.visibility = invisibleType
                label.visibility = invisibleType
            } else {
                icon.visibility = View.VISIBLE
                label.visibility = View.VISIBLE
                icon.load(ad.ad_image_link)
                label.text = ad.ad_name
            }
        }

        /**
         * Redirects only when an ad is bound and its url_type is non-null; otherwise the tap does
         * nothing. The banner click is logged after the redirect call, and only if analytics was
         * set.
         */
        override fun onClick(v: View) {
            if (v == icon || v == label) {
                val ad = mAd
                if (ad == null) {
                } else {
                    if (ad.url_type == null) {

                    } else {
                        appRedirect(
                            v.context,
                            RedirectionParams(
                                ad.url_type,
                                ad.url_code,
                                ad.url_id,
                                ad.index_topic_url,
                                ad.ad_name,
                                filterType = ad.filter_type
                            )
                        )
                        analytics?.logAppBannerClick(ad)
                    }
                }
            }
        }
    }
}
