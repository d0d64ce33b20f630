/*
 * Shows up to two ads side by side as a left and a right image. bind stores the first two ads in
 * fields that the click listeners set up in init read on each tap. A tap therefore acts on the
 * most recently bound ad, and a tap on a side with no ad does nothing.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import coil.load
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.utils.appRedirect
import com.taltevan.lovelywholesale.utils.tryParseColor
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 大图组
 */
class ImageBigBisectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HomeAdSpaceListView(context, attrs, defStyleAttr) {
    private val leftImage: ImageView
    private val rightImage: ImageView
    private var mAd1: ColorfulAd? = null
    private var mAd2: ColorfulAd? = null
    init {
        val view = setContentView(R.layout.component_image_bisection_style2)
        leftImage = view.findViewById(R.id.leftImage)
        rightImage = view.findViewById(R.id.rightImage)
        leftImage.onClick {
            mAd1?.let { clickToRedirect(it) }
        }
        rightImage.onClick {
            mAd2?.let { clickToRedirect(it) }
        }
    }

    /**
     * Builds RedirectionParams from the ad's link fields and opens the target. It then logs the
     * click only when getAnalytics() returns an analytics object.
     */
    private fun clickToRedirect(ad: ColorfulAd) {
        appRedirect(context,
            RedirectionParams(
                title = ad.ad_name,
                urlType = ad.url_type,
                urlCode = ad.url_code,
                urlId = ad.url_id,
                redirectUrl = ad.index_topic_url,
                filterType = ad.filter_type
            )
        )
        getAnalytics()?.logAppBannerClick(ad)
    }

    override fun bind(ads: List<ColorfulAd>, owner: LifecycleOwner) {
        super.bind(ads, owner)
        val ad1 = ads.getOrNull(0)
        val ad2 = ads.getOrNull(1)
        mAd1 = ad1
        mAd2 = ad2
        // An image type of 2 shows a plain colour tile from ad_background_color. Any other type,
        // or a missing ad, loads the image link through Coil, and that link is null when the ad is
        // absent.
        if (ad1?.ad_img_type == 2) {
            leftImage.setImageDrawable(ColorDrawable(tryParseColor(ad1.ad_background_color)))
        } else {
            leftImage.load(ad1?.ad_image_link)
        }
        if (ad2?.ad_img_type == 2) {
            rightImage.setImageDrawable(ColorDrawable(tryParseColor(ad2.ad_background_color)))
        } else {
            rightImage.load(ad2?.ad_image_link)
        }
    }
}
