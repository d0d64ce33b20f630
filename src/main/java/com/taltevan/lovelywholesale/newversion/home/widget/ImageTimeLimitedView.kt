/*
 * Shows a home-page ad banner with an optional countdown list beneath it. bind loads the banner
 * image. When the ad asks for a countdown and has seconds left, bind shows a RecyclerView driven
 * by a DisplayTimeAdapter, and this view listens to that adapter's ticks. onRemainingTime hides
 * the countdown once it reaches zero. Taps on the banner redirect using the most recently bound
 * ad.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeAdapter
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeThemeConfig
import com.taltevan.lovelywholesale.utils.appRedirect
import com.taltevan.lovelywholesale.utils.tryParseColor
import com.qmuiteam.qmui.kotlin.onClick

class ImageTimeLimitedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HomeAdSpaceView(context, attrs, defStyleAttr), DisplayTimeAdapter.OnCountingDownListener {

    private val bannerImage: ImageView
    private val countDownRecyclerView: RecyclerView
    private var mAd: ColorfulAd? = null
    init {
        val view = setContentView(R.layout.component_adspace_time_limited)
        bannerImage = view.findViewById(R.id.bannerImage)
        countDownRecyclerView = view.findViewById(R.id.countDownRecyclerView)
        // The countdown items change on every tick, and a fixed size plus a null item animator
        // keep those updates from resizing the list or running change animations.
        countDownRecyclerView.setHasFixedSize(true)
        countDownRecyclerView.itemAnimator = null
        bannerImage.onClick {
            mAd?.apply {
                appRedirect(context, RedirectionParams(
                    urlType = url_type,
                    urlCode = url_code,
                    urlId = url_id,
                    redirectUrl = index_topic_url,
                    title = ad_name,
                    filterType = filter_type
                ))
            }
        }
    }

    override fun bind(ad: ColorfulAd, owner: LifecycleOwner) {
        super.bind(ad, owner)
        mAd = ad
        bannerImage.load(ad.ad_image_link)
        val remaining = ad.countDownSeconds
        // Both conditions must hold. For example, is_count_down 1 with 0 seconds left hides the
        // countdown, as does any flag value other than 1.
        if (ad.is_count_down == 1 && remaining > 0) {
            countDownRecyclerView.visibility = View.VISIBLE
            // The adapter is built and started only on the first bind that shows a countdown.
            // Later binds keep the existing adapter and its running countdown and only toggle
            // visibility.
            if (countDownRecyclerView.adapter == null) {
                val color = tryParseColor(ad.ad_background_color)
                // Text and background both take the ad's background color in place of the black
                // theme's colors, and text display stays enabled.
                val config = DisplayTimeThemeConfig.Companion.blackTheme(context).copy(
                    textColor = color,
                    backgroundColor = color,
                    disableShowText = false
                )
                val adapter = DisplayTimeAdapter(config, owner)
                // The listener is registered before start, so ticks from the start onward reach
                // onRemainingTime.
                adapter.listen(this)
                countDownRecyclerView.adapter = adapter
                adapter.start(remaining)
            }
        } else {
            countDownRecyclerView.visibility = View.GONE
        }
    }

    override fun onRemainingTime(timeRemaining: Long) {
        // Only the zero tick hides the list, and earlier ticks leave visibility unchanged.
        if (timeRemaining == 0L) {
            countDownRecyclerView.visibility = View.GONE
        }
    }
}
