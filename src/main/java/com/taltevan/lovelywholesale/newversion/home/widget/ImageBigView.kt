/*
 * Shows one ad as a single full image in a home ad slot. The layout is inflated once in the
 * constructor, and the click handler reads whichever ad the last bind stored. bind either loads
 * ad_image_link into the image through Coil's image loader or, when ad_img_type is 2, fills the
 * image with a flat color parsed from ad_background_color. A tap redirects with the ad's url
 * fields and then logs a banner click if analytics is set.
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

class ImageBigView : HomeAdSpaceView {

    private val theImage: ImageView
    /**
     * Null until bind runs, so taps before the first bind do nothing.
     */
    private var mAd: ColorfulAd? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = setContentView(R.layout.component_image_adspaces_style1)
        theImage = view.findViewById(R.id.theImage)
        theImage.onClick {
            mAd?.let { ad ->
                appRedirect(it.context,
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
        }
    }

    override fun bind(ad: ColorfulAd, owner: LifecycleOwner) {
        super.bind(ad, owner)
        mAd = ad

        // Every value other than 2 loads the image link.
        if (ad.ad_img_type != 2) {
            theImage.context.imageLoader.enqueue(
                ImageRequest.Builder(theImage.context)
                    .data(ad.ad_image_link)
                    .target(theImage)
                    .build()
            )
        } else {
            // If parsing or setting the color throws, the exception is dropped and the image keeps
            // its previous drawable.
            try {
                val color = tryParseColor(ad.ad_background_color)
                theImage.setImageDrawable(ColorDrawable(color))
            } catch (ignore: Exception) {
            }
        }
    }
}
