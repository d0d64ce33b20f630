/*
 * Shows up to two ads side by side in a left and a right image from one inflated layout. It takes
 * the first two list entries and ignores the rest. Each image keeps its own ad for its click
 * handler, and both handlers share one redirect-and-log routine. bind loads each side
 * independently, using Coil for image links or a parsed background color for image type 2.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import coil.imageLoader
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.utils.appRedirect
import com.taltevan.lovelywholesale.utils.tryParseColor
import com.qmuiteam.qmui.kotlin.onClick

class ImageSmallBisectionView : HomeAdSpaceListView {

    private val leftImage: ImageView
    private val rightImage: ImageView
    /**
     * mAd1 backs leftImage and mAd2 backs rightImage. Either is null when the list is too short,
     * and taps on that side then do nothing.
     */
    private var mAd1: ColorfulAd? = null
    private var mAd2: ColorfulAd? = null


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = setContentView(R.layout.component_image_bisection_style1)
        leftImage = view.findViewById(R.id.leftImage)
        rightImage = view.findViewById(R.id.rightImage)
        leftImage.onClick {
            mAd1?.let {
                clickToRedirect(it)
            }
        }

        rightImage.onClick {
            mAd2?.let {
                clickToRedirect(it)
            }
        }
    }

    /**
     * Builds redirection parameters from the ad's url fields and name and opens them with this
     * view's context. It then logs the click only if analytics is present.
     */
    private fun clickToRedirect(ad: ColorfulAd) {
        appRedirect(context,
            RedirectionParams(
                urlType = ad.url_type,
                urlCode = ad.url_code,
                urlId = ad.url_id,
                redirectUrl = ad.index_topic_url,
                title = ad.ad_name,
                filterType = ad.filter_type
            )
        )
        analytics?.logAppBannerClick(ad)
    }

    override fun bind(ads: List<ColorfulAd>, owner: LifecycleOwner) {
        super.bind(ads, owner)
        // getOrNull keeps short lists from throwing. A one-item list gives a null rightAd, and an
        // empty list leaves both sides null.
        val leftAd = ads.getOrNull(0)
        val rightAd = ads.getOrNull(1)
        mAd1 = leftAd
        mAd2 = rightAd


        // A missing ad has a null type, which is not 2, so it takes the loading branch with null
        // data and never reaches the color branch.
        if (leftAd?.ad_img_type != 2) {
            leftImage.context.imageLoader.enqueue(
                ImageRequest.Builder(leftImage.context)
                    .data(leftAd?.ad_image_link)
                    .target(leftImage)
                    .build()
            )
        } else {
            // No try block wraps this call, so an exception from tryParseColor or ColorDrawable
            // leaves bind, unlike in the single-image views.
            val color = tryParseColor(leftAd?.ad_background_color)
            leftImage.setImageDrawable(ColorDrawable(color))
        }
        // This side is decided on its own, so one image can show a color while the other loads a
        // picture.
        if (rightAd?.ad_img_type != 2) {
            rightImage.context.imageLoader.enqueue(
                ImageRequest.Builder(rightImage.context)
                    .data(rightAd?.ad_image_link)
                    .target(rightImage)
                    .build()
            )
        } else {
            val color = tryParseColor(rightAd?.ad_background_color)
            rightImage.setImageDrawable(ColorDrawable(color))
        }
    }
}
