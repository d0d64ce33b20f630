/*
 * Large image carousel with a dot indicator: it inflates the banner layout in init, lets
 * ImageBannerView run the carousel, then fills the indicator with one dot per ad.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.widget.indicators.IndicatorData
import com.taltevan.lovelywholesale.newversion.widget.indicators.PageIndicator
import com.taltevan.lovelywholesale.newversion.widget.indicators.PageIndicatorAdapter
import com.taltevan.lovelywholesale.newversion.widget.indicators.SimplePageIndicatorAdapter

open class ImageBigBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ImageBannerView(context, attrs, defStyleAttr) {

    private val indicator: PageIndicator
    init {
        val view = setContentView(R.layout.component_recycler_banner_style1_adspace)
        indicator = view.findViewById(R.id.pageIndicator)
    }

    /**
     * Takes effect only for dots built by a later bind; when it is unset, IndicatorData.style1 is
     * used.
     */
    open fun setIndicatorStyle(style: IndicatorData) {
        this.mIndicatorStyle = style
    }

    private var mIndicatorStyle: IndicatorData? = null

    private var indicatorAdapter: PageIndicatorAdapter? = null
    override fun bind(ads: List<ColorfulAd>, owner: LifecycleOwner) {
        super.bind(ads, owner)
        // Each ad is its own page, so the ad count is the page count.
        initIndicator(ads.size)
    }

    /**
     * 设置指示器
     */
    private fun initIndicator(pageCount: Int) {
        // With zero or one ad, no dots are set up. The adapter uses the carousel's own snapHelper
        // with one item per page and is created only once. Later binds replace its dots and
        // highlight the first one, so three ads give three dots with dot 0 lit.
        if (pageCount > 1) {
            if (indicatorAdapter == null) {
                val adapter = SimplePageIndicatorAdapter(endlessRecyclerView.snapHelper, 1)
                adapter.listenToRecyclerView(endlessRecyclerView)
                this.indicatorAdapter = adapter
                indicator.setAdapter(adapter)
            }
            val indicatorStyle = mIndicatorStyle ?: IndicatorData.style1
            indicatorAdapter?.setNewData(
                (0 until pageCount).map {
                    indicatorStyle.copy(isHighlighted = it == 0)
                })
        }
    }
}
