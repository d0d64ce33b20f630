/*
 * Fills an ad tile from a ColorfulAd: an image and optional main and sub titles, each in its own
 * colour. Tapping the tile opens a redirect and logs an analytics click. It is a plain wrapper
 * around a given view, not a RecyclerView holder. The click listener set in init reads mAd, so
 * taps do nothing until bind has stored an ad that has a url_type.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.load

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.utils.appRedirect
import com.taltevan.lovelywholesale.utils.tryParseColor
import com.qmuiteam.qmui.kotlin.onClick

class ImageTitleHolder(
    itemView: View,
    ) {

    /**
     * The layout must contain theImage, mainTitleView and subTitleView; if any is missing, the
     * cast throws during construction.
     */
    private val imageView: ImageView = itemView.findViewById<View>(R.id.theImage) as ImageView
    private val mainTitleView: TextView = itemView.findViewById<View>(R.id.mainTitleView) as TextView
    private val subTitleView: TextView = itemView.findViewById<View>(R.id.subTitleView) as TextView
    var analytics: AppAnalyticsDataSource? = null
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

   fun bind(ad: ColorfulAd?) {
       mAd = ad
       // A null or empty title is hidden with GONE so it takes no space; a null ad hides both
       // titles.
       if(ad?.main_title_name.isNullOrEmpty()){
           mainTitleView.visibility = View.GONE
       }else{
           mainTitleView.visibility = View.VISIBLE
           mainTitleView.text = ad?.main_title_name
       }
       if(ad?.sub_title_name.isNullOrEmpty()){
           subTitleView.visibility = View.GONE
       }else{
           subTitleView.visibility = View.VISIBLE
           subTitleView.text = ad?.sub_title_name
       }
       // Text colours change only for a non-null ad, and each colour string goes through
       // tryParseColor.
       ad?.let {
           mainTitleView.setTextColor(tryParseColor(it.main_title_color))
           subTitleView.setTextColor(tryParseColor(it.sub_title_color))
       }
       // When ad_img_type is 2, the image is a solid ColorDrawable made from ad_background_color
       // and ad_image_link is ignored; any other type, or a null ad, loads the link instead.
       if (ad != null && ad.ad_img_type == 2) {
           val color = tryParseColor(ad.ad_background_color)
           val col = ColorDrawable(color)
           imageView.load(col)
       } else{
           imageView.load(ad?.ad_image_link)
       }
    }
}
