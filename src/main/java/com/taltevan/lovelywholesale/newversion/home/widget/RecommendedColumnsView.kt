/*
 * Shows a tab strip above a pager of recommendation columns, both inflated into this vertical
 * layout at construction. bind hands the columns, fragment manager and optional shared view pool
 * to a new RecommendationAdapter, links the tabs to the pager, gives each tab a custom layout and
 * title, and selects the first tab. Set onScrollOrientationChange before bind, because it is
 * copied into the adapter only then. analytics is read at each tab selection, and user selections
 * are logged to it and to the Sensors tracker.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.RecommendationAdapter
import com.taltevan.lovelywholesale.newversion.home.data.RecommendationColumn
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RecommendedColumnsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    private val mTabLayout: TabLayout
    private val mViewPager: ViewPager

    init {
        orientation = VERTICAL
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.component_recommended_columns, this, true)

        mTabLayout = rootView.findViewById(R.id.theTabLayout)
        mViewPager = rootView.findViewById(R.id.theViewPager)
    }

    var analytics: AppAnalyticsDataSource? = null
    /**
     * Copied into the adapter during bind, so assigning it later does not reach the current pages.
     */
    var onScrollOrientationChange: ((Int) -> Unit)? = null
    private fun initViewPager(
        columns: List<RecommendationColumn>,
        owner: LifecycleOwner,
        fragmentManager: FragmentManager,
        viewPool: RecyclerView.RecycledViewPool? = null
    ) {
        mViewPager.adapter = RecommendationAdapter(columns, fragmentManager).also {
            it.sharedRecommendationColumnViewPool = viewPool
            it.onScrollOrientationChange = onScrollOrientationChange
        }
        mTabLayout.setupWithViewPager(mViewPager)

        // Ends up as the tab at index 0, or null when columns is empty, since 0..lastIndex is then
        // 0..-1 and the loop does not run.
        var focusTab: TabLayout.Tab? = null
        for (i in 0..(columns.lastIndex)) {
            val title = columns[i].title
            val tab = mTabLayout.getTabAt(i)
            if (focusTab == null) {
                focusTab = tab
            }
            // 加载自定义布局component_column_tab
            tab?.setCustomView(R.layout.component_column_tab)
            tab?.text = title
        }
        // The listener is added only after the first tab is selected, so that initial selection is
        // not logged as a click.
        mTabLayout.selectTab(focusTab)
        mTabLayout.addOnTabSelectedListener(this)
    }

    fun bind(
        columns: List<RecommendationColumn>,
        owner: LifecycleOwner,
        fragmentManager: FragmentManager,
        viewPool: RecyclerView.RecycledViewPool? = null
    ) {
        initViewPager(columns, owner, fragmentManager, viewPool)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The event name embeds the tab title; for example, a tab titled Shoes gives
        // bottom_FeedTab_Shoes.
        analytics?.logAppButtonClick("bottom_FeedTab_${tab?.text}")
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }
}
