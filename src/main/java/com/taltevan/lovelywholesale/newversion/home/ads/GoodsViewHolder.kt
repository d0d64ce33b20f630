/*
 * Base type for product-feed holders. Each subclass gets the theme config and implements bind, and
 * the owner sets analytics and the page and list names used in click logging.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.widget.config.ProductAdSpaceThemeConfig
import com.taltevan.lovelywholesale.ui.home.model.Goods

abstract class GoodsViewHolder(itemView: View, val config:ProductAdSpaceThemeConfig) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until the owner assigns it. Subclasses then skip logging.
     */
    var analytics : AppAnalyticsDataSource? = null
    var parentPageClassName = ""
    var parentPageCategory = ""
    var gaListName = ""
    abstract fun bind(goods: Goods?, position: Int)
}
