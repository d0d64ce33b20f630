/*
 * Shows a titled, horizontally scrolling grid of rectangle ads in two rows, or in one row when
 * there is at most one ad, with a progress indicator that follows the scroll. bind copies the
 * title, arrow visibility and analytics on every call. Spacing, row count, indicator visibility
 * and the indicator adapter are set up only on the first call, and later calls just replace the
 * adapter data. A later bind with a different number of ads therefore keeps the rows and indicator
 * visibility chosen the first time.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.ads.RectangleAdAdapter
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.widget.config.TitleConfig
import com.taltevan.lovelywholesale.newversion.utilities.GridSpacingItemDecoration
import com.taltevan.lovelywholesale.newversion.widget.indicators.IndicatorData
import com.taltevan.lovelywholesale.newversion.widget.indicators.PageIndicator
import com.taltevan.lovelywholesale.newversion.widget.indicators.ProgressIndicatorAdapter
import com.taltevan.lovelywholesale.newversion.widget.managers.PreciseGridLayoutManager

import q.rorbin.badgeview.DisplayUtil

class TwoFlowGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HomeAdSpaceGroupView(context, attrs, defStyleAttr) {
    private val adSpaceTitle: TextView
    private val theRecyclerView: RecyclerView
    private val rightArrow: ImageView
    private val indicator: PageIndicator
    private val adapter: RectangleAdAdapter = RectangleAdAdapter()

    init {
        val rootView = setContentView(R.layout.component_product_2_line_group_view)
        adSpaceTitle = rootView.findViewById(R.id.adSpaceTitle)
        theRecyclerView = rootView.findViewById(R.id.theRecyclerView)
        theRecyclerView.adapter = adapter
        rightArrow = rootView.findViewById(R.id.rightArrow)
        theRecyclerView.setHasFixedSize(true)
        theRecyclerView.isNestedScrollingEnabled = false
        indicator = rootView.findViewById(R.id.pageIndicator)
    }


    override fun bind(
        ads: List<ColorfulAd>,
        config: TitleConfig,
        owner: LifecycleOwner
    ) {
        super.bind(ads, config, owner)

        adSpaceTitle.text = config.title
        rightArrow.visibility =
            if (config.isShowRightArrow == true) View.VISIBLE else View.GONE

        // Copied on every bind so that clicks in the adapter log to the current analytics source.
        adapter.analytics = analytics

        // A null layout manager marks the first bind. The guard also keeps the item decoration
        // from being added again, which would stack its spacing on each bind.
        if (theRecyclerView.layoutManager == null) {
            var horizontalPadding = DisplayUtil.dp2px(context, 10f)
            theRecyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    horizontalPadding, 2, 0
                )
            )
            // 两行排列时内容不超过屏幕宽度则隐藏指示器
            if ((ads.size / 2 + ads.size % 2) *
                (DisplayUtil.dp2px(context, 100f) + horizontalPadding) -
                horizontalPadding <= context.resources.displayMetrics.widthPixels
            ) {
                // The estimate counts ceil(size / 2) columns, each 100dp plus padding, minus one
                // trailing padding. At density 3 on a 1080px screen, 6 ads give 3 * 330 - 30 = 960
                // and hide the indicator, while 7 ads give 4 * 330 - 30 = 1290 and show it.
                indicator.visibility = View.INVISIBLE
            } else {
                indicator.visibility = View.VISIBLE
            }
            // Zero or one ad gets a single row instead of two.
            if (ads.size <= 1) {
                // The last two arguments repeat the 100dp item width and the padding used in the
                // width estimate above.
                theRecyclerView.layoutManager =
                    PreciseGridLayoutManager(
                        context,
                        1,
                        LinearLayoutManager.HORIZONTAL,
                        false,
                        DisplayUtil.dp2px(context, 100f),
                        horizontalPadding
                    )
            } else {
                theRecyclerView.layoutManager =
                    PreciseGridLayoutManager(
                        context,
                        2,
                        LinearLayoutManager.HORIZONTAL,
                        false,
                        DisplayUtil.dp2px(context, 100f),
                        horizontalPadding
                    )
            }
        }
        adapter.setNewData(ads)
        // Created once and tied to the recycler's scrolling, with a single IndicatorData.style1
        // entry as its data.
        if (indicator.adapter == null) indicator.adapter =
            ProgressIndicatorAdapter().also { it.listenToRecyclerView(theRecyclerView) }.also {
                it.setNewData(listOf(IndicatorData.style1))
            }
    }
}
