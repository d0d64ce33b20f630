/*
 * Shows one ad as a single image whose aspect ratio comes from the ad's own width and height,
 * inside a ConstraintLayout. Clicks and image loading work as in the big single-image view. bind
 * stores the ad for the click handler, resizes the image when both dimensions are known, and then
 * loads either the image link or, for image type 2, a parsed background color.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import coil.imageLoader
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.utils.appRedirect
import com.taltevan.lovelywholesale.utils.tryParseColor
import com.qmuiteam.qmui.kotlin.onClick

class ImageFixView : HomeAdSpaceView {

    private var mAd: ColorfulAd? = null
    /**
     * Found once in the constructor, and the same view is reused on every bind.
     */
    private val theImage: ImageView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = setContentView(R.layout.component_image_adspaces_fix)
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

        // A missing dimension counts as 0.
        val h = ad.image_height?.toInt() ?: 0
        val w = ad.image_width?.toInt() ?: 0
        // Both sizes must be non-zero. For example, width 750 and height 300 give the ratio
        // "750:300", so the image is 2.5 times as wide as it is tall. If either size is zero, the
        // params stay as they were, and a ratio set by an earlier bind remains.
        if (h != 0 && w != 0) {
            // The cast requires the image's parent in this layout to be a ConstraintLayout;
            // otherwise it throws ClassCastException.
            val lp = theImage.layoutParams as ConstraintLayout.LayoutParams
            lp.dimensionRatio = "${w}:$h"
            // Reassigning layoutParams makes the view request a new layout; changing lp alone
            // would not.
            theImage.layoutParams = lp
        }

        if (ad.ad_img_type != 2) {
            theImage.context.imageLoader.enqueue(
                ImageRequest.Builder(theImage.context)
                    .data(ad.ad_image_link)
                    .target(theImage)
                    .build()
            )
        } else {
            // If the color fails to parse, the exception is swallowed and the previous drawable
            // stays.
            try {
                val color = tryParseColor(ad.ad_background_color)
                theImage.setImageDrawable(ColorDrawable(color))
            } catch (ignore: Exception) {
            }
        }
    }
}
