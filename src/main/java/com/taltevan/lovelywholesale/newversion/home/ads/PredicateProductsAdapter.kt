/*
 * Shows a list of Emarsys Predict Product items in a RecyclerView, inflating each row from
 * component_goods_flow. setNewData compares the old and new lists with ProductComparator and sends
 * item-level change events instead of a full refresh. The theme config, topCatName, analytics and
 * parentPageClassName are copied into a holder only when it is created. They should therefore be
 * set before the first layout, because later changes reach only holders created afterwards.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.emarsys.predict.api.model.Product
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.widget.config.ProductAdSpaceThemeConfig
import com.taltevan.lovelywholesale.newversion.home.widget.config.ProductComparator

class PredicateProductsAdapter : RecyclerView.Adapter<PredicateProductsViewHolder>() {
    var topCatName: String? = null
    private var mCurrentData: List<Product> = emptyList()
    private var productsThemeConfig = ProductAdSpaceThemeConfig.getDefaultConfig()
    var analytics: AppAnalyticsDataSource? = null
    /**Used to mark parent page_class_name*/
    var parentPageClassName = ""
    var parentPageCategory = ""

    fun setNewData(list: List<Product>) {
        // detectMoves is false, so a reordered item shows up as a removal plus an insertion; the
        // diff runs on the calling thread.
        val productDiff =
            DiffUtil.calculateDiff(ProductComparator(mCurrentData, list), false)
        productDiff.dispatchUpdatesTo(this)

        mCurrentData = list
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): Product? {
        return mCurrentData.getOrNull(position)
    }

    fun setProductsThemeConfig(config: ProductAdSpaceThemeConfig) {
        this.productsThemeConfig = config
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredicateProductsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.component_goods_flow, parent, false)

        // Each holder keeps the theme config that was current when it was created, so calling
        // setProductsThemeConfig later does not restyle existing holders.
        return PredicateProductsViewHolder(view, productsThemeConfig).apply {
            this.topCatName = this@PredicateProductsAdapter.topCatName
            this.analytics = this@PredicateProductsAdapter.analytics
            this.parentPageClassName = this@PredicateProductsAdapter.parentPageClassName
        }
    }

    override fun onBindViewHolder(holder: PredicateProductsViewHolder, position: Int) {
        // The adapter position is passed along with the product; getOrNull gives the holder null
        // rather than an exception if the position is past the end.
        holder.bind(mCurrentData.getOrNull(position), position)
    }

    override fun getItemCount(): Int = mCurrentData.size
}
