/*
 * Shows a horizontal, 10dp-spaced strip of recommended products for a home category and reports
 * their impressions. A tracker bound to the list hands back visible positions. These are turned
 * into analytics product records from the adapter's items and sent with labels built from
 * topCatName. bind pushes analytics, the category and the products into the adapter, and
 * setProductsTheme changes the list's ratio and the item styling.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.emarsys.predict.api.model.Product
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAProduct
import com.taltevan.lovelywholesale.appanalysis.ProductsPromotionsTracker
import com.taltevan.lovelywholesale.newversion.home.ads.PredicateProductsAdapter
import com.taltevan.lovelywholesale.newversion.home.widget.config.ProductAdSpaceThemeConfig
import com.taltevan.lovelywholesale.newversion.utilities.LinearSpacingItemDecoration
import q.rorbin.badgeview.DisplayUtil

class PredicateProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdSpaceView(context, attrs, defStyleAttr) {
    /**
     * Holds the product list, which the impression callback reads through getItem.
     */
    private val goodsFlowAdapter = PredicateProductsAdapter()
    private val theRecyclerView: RecyclerView
    private val rightArrow: ImageView
    private val adSpaceTitle: TextView
    /**
     * Starts as the default config and is replaced by setProductsTheme. Its layoutDimensionRatio
     * sizes the list.
     */
    private var productsThemeConfig: ProductAdSpaceThemeConfig = ProductAdSpaceThemeConfig.defaultConfig
    /**
     * Read by the impression callback each time it fires, so the current value is the one
     * reported.
     */
    var topCatName: String? = null
    init {
        val view = setContentView(R.layout.component_predict_products_view)
        adSpaceTitle = view.findViewById(R.id.adSpaceTitle)
        theRecyclerView = view.findViewById(R.id.theRecyclerView)
        theRecyclerView.layoutManager = LinearLayoutManager(theRecyclerView.context, RecyclerView.HORIZONTAL, false)
        theRecyclerView.addItemDecoration(LinearSpacingItemDecoration(DisplayUtil.dp2px(context, 10f), 0))
        theRecyclerView.adapter = goodsFlowAdapter
        rightArrow = view.findViewById(R.id.rightArrow)
        theRecyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = productsThemeConfig.layoutDimensionRatio
        }
        theRecyclerView.setHasFixedSize(true)
        theRecyclerView.isNestedScrollingEnabled = false
        setProductsTheme(productsThemeConfig)
        ProductsPromotionsTracker().bind(theRecyclerView, action = ProductScreenTrack@{ positionList ->
            val list = positionList.mapNotNull { gaPos ->
                val position = gaPos.toInt()
                // A position for which the adapter yields no item is dropped from the reported
                // list.
                goodsFlowAdapter.getItem(position)?.let { theProduct ->
                        return@mapNotNull GAProduct(
                            id = theProduct.productId,
                            name = theProduct.title,
                            position = position,
                            category = "",
                            brand = "",
                            sku = Int.MAX_VALUE,
                            goodSN = theProduct.productId,
                            catId = null
                        )
                }
                return@mapNotNull null

            }
            // With topCatName "Women", listName is "Women_Recommendation" and pageCategory is
            // "Home_Women". A null topCatName gives "null_Recommendation" and "Home_null".
            AppAnalytics.trackGAProductsImpressions(
                screenName = "Home",
                list = list,
                styleCategory = topCatName,
                plate = "Recommendation",
                listName = "${topCatName}_Recommendation",
                topCat = topCatName,
                page = parentPageClassName,
                pageCategory = "Home_$topCatName"
            )
        })
    }

    /**
     * Can be called any time after construction. It resets the list's dimension ratio and hands
     * the config to the adapter for item styling.
     */
    fun setProductsTheme(config: ProductAdSpaceThemeConfig) {
        productsThemeConfig = config
        theRecyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = productsThemeConfig.layoutDimensionRatio
        }
        goodsFlowAdapter.setProductsThemeConfig(config)
    }

    /**
     * The labels are copied into the adapter here, so a later change to topCatName or analytics
     * reaches the adapter only on the next bind.
     */
    fun bind(data: List<Product>, owner: LifecycleOwner) {
        goodsFlowAdapter.analytics = analytics
        goodsFlowAdapter.topCatName = topCatName
        goodsFlowAdapter.setNewData(data)
        goodsFlowAdapter.parentPageClassName = parentPageClassName
        goodsFlowAdapter.parentPageClassName = parentPageCategory
    }

    /**
     * Defaults to empty, and the impression callback reads it when impressions fire, not when bind
     * runs.
     */
    var parentPageClassName: String = ""
    var parentPageCategory: String = ""
}
