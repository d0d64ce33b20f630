/*
 * Feeds a RecyclerView of goods that mixes ordinary goods cards with view-more cells, using layout
 * ids as view types to choose between them. setNewData diffs the old and new lists with
 * GoodsComparator. The theme config and the page and list names set on the adapter are copied into
 * holders: the theme only at creation, the names at both creation and bind.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.widget.config.GoodsComparator
import com.taltevan.lovelywholesale.newversion.home.widget.config.ProductAdSpaceThemeConfig
import com.taltevan.lovelywholesale.ui.home.model.Goods

class GoodsFlowAdapter : RecyclerView.Adapter<GoodsViewHolder>() {

    private var mCurrentData: List<Goods> = emptyList()

    var analytics: AppAnalyticsDataSource? = null

    /**
     * Read only in onCreateViewHolder, so a config passed to setProductsThemeConfig reaches
     * holders created after the call but not ones already built.
     */
    private var productsThemeConfig = ProductAdSpaceThemeConfig.defaultConfig
    var parentPageClassName = ""
    var parentPageCategory = ""
    var gaListName = ""

    fun setNewData(list: List<Goods>) {
        val oldData = mCurrentData
        val newGoodsData = list
        val diffResult = DiffUtil.calculateDiff(GoodsComparator(oldData, newGoodsData), false)
        diffResult.dispatchUpdatesTo(this)
        mCurrentData = newGoodsData
    }

    fun setProductsThemeConfig(config: ProductAdSpaceThemeConfig) {
        this.productsThemeConfig = config
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val holder = if (viewType == R.layout.component_goods_flow) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.component_goods_flow, parent, false)
            GoodsFlowViewHolder(view, productsThemeConfig)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.component_goods_flow_view_more, parent, false)
            GoodsViewMoreHolder(view)
        }
        holder.parentPageClassName = parentPageClassName
        holder.parentPageCategory = parentPageCategory
        holder.gaListName = gaListName
        return holder
    }

    override fun getItemCount(): Int {
        return mCurrentData.size
    }

    fun getData(): List<Goods> {
        return mCurrentData
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Inner ads are checked first, so they always use the goods card. Otherwise the elvis
            // binds before the comparison: a goods_id of -1 gives the view-more layout, while 0, a
            // positive id or a null item gives the goods card.
            getItem(position)?.isInnerAd() == true -> R.layout.component_goods_flow
            getItem(position)?.goods_id ?: 0 < 0 -> R.layout.component_goods_flow_view_more
            else -> R.layout.component_goods_flow
        }
    }

    fun getItem(position: Int): Goods? {
        return mCurrentData.getOrNull(position)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        // Analytics is refreshed on every bind, so later changes to the adapter's field reach
        // recycled holders.
        holder.analytics = analytics
        holder.bind(
            getItem(position), position
        )
        // These assignments come after bind, so bind itself sees the values set at creation or by
        // the previous bind.
        holder.parentPageClassName = parentPageClassName
        holder.parentPageCategory = parentPageCategory
        holder.gaListName = gaListName
    }

    interface OnItemClickListener {
        fun onItemClick(goods: Goods, position: Int)
        fun onViewMoreClick(goods: Goods, position: Int)
    }

    var onItemClickListener: OnItemClickListener? = null

}
