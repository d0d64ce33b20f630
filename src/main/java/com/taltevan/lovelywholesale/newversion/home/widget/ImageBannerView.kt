/*
 * Base for home-page image carousels: a subclass supplies the content layout, and bind feeds the
 * ads into a RecyclerBannerAdapter shown by an EndlessRecyclerView, then starts the carousel
 * against the given lifecycle owner.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.ads.RecyclerBannerAdapter
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.widget.endlessrecycler.EndlessRecyclerView

/**
 * 首页广告位：图片轮播器
 */
abstract class ImageBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HomeAdSpaceListView(context, attrs, defStyleAttr) {

    private var adapter = RecyclerBannerAdapter()
    /**
     * Looked up lazily, so a subclass must set a content view that contains endlessRecyclerView
     * before the first bind touches it.
     */
    val endlessRecyclerView by lazy {
        getContentView().findViewById<EndlessRecyclerView>(R.id.endlessRecyclerView)
    }

    override fun bind(ads: List<ColorfulAd>, owner: LifecycleOwner) {
        super.bind(ads, owner)
        adapter.setNewData(ads)
        endlessRecyclerView.setHasFixedSize(true)
        endlessRecyclerView.adapter = adapter
        adapter.analytics = getAnalytics()
        endlessRecyclerView.start(owner)
    }

    fun bind(ratio: String?, ads: List<ColorfulAd>, owner: LifecycleOwner) {
        // A null or empty ratio keeps the current dimension ratio. Otherwise, the view's layout
        // params must be ConstraintLayout params, or the cast inside updateLayoutParams fails.
        if (!ratio.isNullOrEmpty()) {
            endlessRecyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = ratio
            }
        }
        bind(ads, owner)
    }
}
