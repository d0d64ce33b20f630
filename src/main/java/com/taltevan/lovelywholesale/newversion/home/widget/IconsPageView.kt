/*
 * Shows home-page icon ads as swipeable pages in a horizontal RecyclerView, with a page indicator
 * below it. bind splits the ads into groups of four, and each group is one adapter item. It then
 * picks a one-row list or a two-row grid from the group count. The PagerSnapHelper attached in
 * init makes swipes settle on whole pages, and it is shared with the indicator adapter, which is
 * created on the first bind that needs it and reused after that.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.IconPageAdapter
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.widget.indicators.IndicatorData
import com.taltevan.lovelywholesale.newversion.widget.indicators.PageIndicator
import com.taltevan.lovelywholesale.newversion.widget.indicators.PageIndicatorAdapter
import com.taltevan.lovelywholesale.newversion.widget.indicators.SimplePageIndicatorAdapter

/**
 * 首页广告位：Icon分页显示
 */
class IconsPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HomeAdSpaceListView(context, attrs, defStyleAttr) {
    private val theRecyclerView: RecyclerView
    private val indicator: PageIndicator
    private var indicatorAdapter: PageIndicatorAdapter? = null
    private val iconAdapter = IconPageAdapter()
    private val snapHelper = PagerSnapHelper()
    init {
        val view = setContentView(R.layout.component_nested_recyclerview_with_indicator)
        theRecyclerView = view.findViewById(R.id.theRecyclerView)
        indicator = view.findViewById(R.id.pageIndicator)

        // Attached once here, and the same snapHelper is later handed to the indicator adapter, so
        // both agree on which page is current.
        snapHelper.attachToRecyclerView(theRecyclerView)
        theRecyclerView.setHasFixedSize(true)
        theRecyclerView.isNestedScrollingEnabled = false
    }

    override fun bind(ads: List<ColorfulAd>, owner: LifecycleOwner) {
        super.bind(ads, owner)

        // Chunks the ads into groups of four: nine ads give groups of 4, 4 and 1, and an empty
        // list gives no groups.
        var page = mutableListOf<ColorfulAd>()
        val pages = mutableListOf<List<ColorfulAd>>()
        ads.forEachIndexed { index, ad ->
            // 每页4个，左上 -> 左下 -> 右上 -> 右下
            if (index % 4 == 0) {
                if (page.isNotEmpty()) pages.add(page)
                page = mutableListOf()
            }
            page.add(ad)
        }
        if (page.isNotEmpty()) pages.add(page)

        // 根据总页数来设置每页显示的行列数
        val layoutManager: LinearLayoutManager
        val spanCount: Int
        when {
            // A single group fills one row. With two or more groups, the horizontal grid stacks
            // two groups in each column, so a column shows up to eight ads.
            pages.size <= 1 -> {
                spanCount = 1
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            else -> {
                spanCount = 2
                layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
            }
        }
        theRecyclerView.layoutManager = layoutManager
        theRecyclerView.adapter = iconAdapter
        iconAdapter.setNewData(pages)
        iconAdapter.analytics = getAnalytics()

        // 设置分页
        val pageCount = pages.size / 2 + pages.size % 2
        indicator.isVisible = pageCount > 1
        if (pageCount > 1) {
            // Built only on the first bind with more than one page; later binds just replace its
            // dots, with the first one highlighted.
            if (indicatorAdapter == null) {
                val adapter = SimplePageIndicatorAdapter(snapHelper, spanCount)
                adapter.listenToRecyclerView(theRecyclerView)
                this.indicatorAdapter = adapter
                indicator.setAdapter(adapter)
            }
            indicatorAdapter?.setNewData(
                (0 until pageCount).map {
                    IndicatorData.style1.copy(isHighlighted = it == 0)
            })
        }
    }
}
