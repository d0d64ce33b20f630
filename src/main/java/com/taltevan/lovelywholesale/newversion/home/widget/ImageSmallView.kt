/*
 * Shows one home-page ad as a single image. bind stores the ad and fills the image with either a
 * solid color or a loaded picture. A tap redirects using the stored ad's link fields and logs a
 * banner click. The click handler reads mAd at tap time, so it acts on the most recently bound ad
 * and does nothing before the first bind.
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

class ImageSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HomeAdSpaceView(context, attrs, defStyleAttr) {

    private var mAd: ColorfulAd? = null
    private val theImage: ImageView

    init {
        val view = setContentView(R.layout.component_image_adspaces_style2)
        theImage = view.findViewById(R.id.theImage)
        theImage.onClick {
            mAd?.apply {
                // An ad with no link type is neither redirected nor logged as a click.
                if (url_type == null) {
                    return@apply
                }
                appRedirect(it.context,
                    RedirectionParams(
                        urlType = url_type,
                        urlCode = url_code,
                        urlId = url_id,
                        redirectUrl = index_topic_url,
                        title = ad_name,
                        filterType = filter_type
                    )
                )
                // Logging runs after the redirect call, and the safe call skips it when no
                // analytics object is set.
                analytics?.logAppBannerClick(this)
            }
        }
    }

    override fun bind(ad: ColorfulAd, owner: LifecycleOwner) {
        super.bind(ad, owner)
        mAd = ad
        // Image type 2 fills the view with a plain color from ad_background_color, and any other
        // value loads ad_image_link.
        when (ad.ad_img_type) {
            2 -> {
                // If the color parse throws, the exception is swallowed and the image keeps
                // whatever drawable it already showed.
                try {
                    val color = tryParseColor(ad.ad_background_color)
                    theImage.setImageDrawable(ColorDrawable(color))
                } catch (e: Exception) {
                }
            }
            else -> {
                val url = ad.ad_image_link
                theImage.load(url) {

                }
            }
        }
    }
}
