/*
 * Shows one ad as a line of text with an optional right arrow, on top of HomeAdSpaceView. bind
 * stores the ad and shows its copywriting. A click on the view opens the ad's target through
 * appRedirect and logs the banner click. Before the first bind mAd is null, so clicks do nothing.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.utils.appRedirect
import com.qmuiteam.qmui.kotlin.onClick

class TextAdSpaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HomeAdSpaceView(context, attrs, defStyleAttr) {
    private val adSpaceTitle: TextView
    private val rightArrow: ImageView

    init {
        val rootView = setContentView(R.layout.component_text_ad_space)

        adSpaceTitle = rootView.findViewById(R.id.adSpaceTitle)
        rightArrow = rootView.findViewById(R.id.rightArrow)

        onClick {
            // Inside run the ad's fields are in scope, while it is the clicked view, whose context
            // starts the redirect.
            mAd?.run {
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
                analytics?.logAppBannerClick(this)
            }
        }
    }

    /**
     * Declared after the init block, so its null initializer runs after init. That is harmless
     * because the click lambda reads it only when a click happens.
     */
    private var mAd: ColorfulAd? = null

    override fun bind(ad: ColorfulAd, owner: LifecycleOwner) {
        super.bind(ad, owner)
        mAd = ad
        adSpaceTitle.text = ad.copywriting
    }

    fun showRightArrow(bool: Boolean) {
        rightArrow.visibility = if (bool) View.VISIBLE else View.GONE
    }

    /**
     * Gives callers direct access to the title view, for example to restyle it.
     */
    val titleTextView: TextView
        get() = adSpaceTitle
}
