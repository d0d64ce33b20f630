/*
 * Binds one pair of ads into a top slot and a bottom slot, each an image loaded with Coil plus a
 * name label. A tap on either image goes to the app's redirection and is logged as a banner click.
 * bind stores the pair in mAdGroup, and the click listeners set once in init read that field at
 * tap time, so a recycled holder opens whichever ads it was last bound to.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.data.GoodsTwoAdSpaces
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.utils.appRedirect
import com.qmuiteam.qmui.kotlin.onClick

class GoodsAdSpaceStyle1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var analytics: AppAnalyticsDataSource? = null
    private val topImage: ImageView = itemView.findViewById(R.id.topImage)
    private val bottomImage: ImageView = itemView.findViewById(R.id.bottomImage)
    private val topLabel: TextView = itemView.findViewById(R.id.topLabel)
    private val bottomLabel: TextView = itemView.findViewById(R.id.bottomLabel)
    private var mAdGroup: GoodsTwoAdSpaces? = null

    /**
     * A tap on a slot whose ad is null, or before any bind, does nothing.
     */
    init {
        topImage.onClick { view ->
            mAdGroup?.ad1?.let {
                redirectAd(view.context, it)
            }
        }
        bottomImage.onClick { view ->
            mAdGroup?.ad2?.let {
                redirectAd(view.context, it)
            }
        }
    }

    private fun redirectAd(context: Context, ad: ColorfulAd) {
        val redirect = RedirectionParams(
            urlType = ad.url_type,
            urlCode = ad.url_code,
            redirectUrl = ad.index_topic_url,
            title = ad.ad_name,
            filterType = ad.filter_type
        )
        // Redirection runs first, and the click is logged afterwards only when analytics has been
        // set.
        appRedirect(context, redirect)
        analytics?.logAppBannerClick(ad)
    }

    fun bind(twoAdSpaces: GoodsTwoAdSpaces?) {
        // With a null pair, both image requests get null data and both labels are set to null,
        // clearing the text left by a previous bind.
        mAdGroup = twoAdSpaces
        Coil.imageLoader(topImage.context).enqueue(
            ImageRequest.Builder(topImage.context).data(twoAdSpaces?.ad1?.ad_image_link).target(topImage).build()
        )
        topLabel.text = twoAdSpaces?.ad1?.ad_name

        Coil.imageLoader(bottomImage.context).enqueue(
            ImageRequest.Builder(bottomImage.context).data(twoAdSpaces?.ad2?.ad_image_link).target(bottomImage).build()
        )
        bottomLabel.text = twoAdSpaces?.ad2?.ad_name
    }

}
