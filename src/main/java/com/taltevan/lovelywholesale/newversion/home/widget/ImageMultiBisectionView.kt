/*
 * Lays out a horizontal row of equal-width image cells, one per ad. Each cell is inflated from a
 * shared layout and bound by ImageTitleHolder. The row width is the screen width in pixels, and
 * the height comes from setRatio, which the constructor calls with 35/375. setRatio and
 * disableFixXY only affect cells built by later bind calls.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.ads.ImageTitleHolder
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

class ImageMultiBisectionView : HomeAdSpaceListView {

    private var mFixXY = true
    private var mWidth = 0
    private var mHeight = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setOrientation(LinearLayout.HORIZONTAL)
        setRatio(35f / 375f)
    }

    fun setRatio(ratio: Float) {
        mWidth = context.resources.displayMetrics.widthPixels
        // For example, a 1080-pixel-wide screen with ratio 35/375 gives 100.8, which is truncated
        // to 100 pixels.
        mHeight = (mWidth * ratio).toInt()
    }

    fun disableFixXY() {
        mFixXY = false
    }

    override fun bind(ads: List<ColorfulAd>, owner: LifecycleOwner) {
        super.bind(ads, owner)
        // A second bind replaces the images of the first.
        removeAllViews()
        // Each cell gets mWidth / adSize pixels by integer division. Three ads on 1080 pixels get
        // 360 each, while seven get 154 each and leave 2 pixels unused. An empty list adds no
        // cells, so the division never runs.
        val adSize = ads.size
        ads.forEach { ad ->
            val view = LayoutInflater.from(context).inflate(
                R.layout.component_image_adspace,
                this,
                false
            )
            // FIT_CENTER applies only after disableFixXY; otherwise the cell keeps the scale type
            // from its layout.
            if (!mFixXY) {
                view.findViewById<ImageView>(R.id.theImage).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            addView(view, LinearLayout.LayoutParams(mWidth / adSize, mHeight))
            ImageTitleHolder(view).apply {
                bind(ad)
                // Each holder shares this view's analytics, so clicks in any cell log to the same
                // place.
                analytics = this@ImageMultiBisectionView.analytics
            }
        }
    }
}
