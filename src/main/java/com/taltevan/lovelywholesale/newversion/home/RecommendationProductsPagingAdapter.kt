/*
 * Pages Goods items into GoodsFlowViewHolder rows, using GoodsItemComparator to diff pages and
 * inflating the horizontal goods-flow layout with the default ad-space theme. The owner's
 * analytics object is passed to each holder when it is created and again on each payload bind.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.ads.GoodsFlowViewHolder
import com.taltevan.lovelywholesale.newversion.home.widget.config.ProductAdSpaceThemeConfig
import com.taltevan.lovelywholesale.ui.home.model.Goods

class RecommendationProductsPagingAdapter : PagingDataAdapter<Goods, GoodsFlowViewHolder>(GoodsItemComparator()) {

    var analytics: AppAnalyticsDataSource? = null

    override fun onBindViewHolder(holder: GoodsFlowViewHolder, position: Int) {
        // getItem returns null for a position that hasn't loaded yet, so bind must accept null.
        // Reading the item also tells Paging which position was accessed, which can start the next
        // page load.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsFlowViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.component_goods_flow_horizontal, parent, false)
        return GoodsFlowViewHolder(itemView, ProductAdSpaceThemeConfig.defaultConfig).apply {
            this.analytics = this@RecommendationProductsPagingAdapter.analytics
        }
    }

    override fun onBindViewHolder(
        holder: GoodsFlowViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Sets the current analytics again after the normal bind, so a recycled holder picks up an
        // analytics object assigned after the holder was created.
        holder.analytics = analytics
    }
}
