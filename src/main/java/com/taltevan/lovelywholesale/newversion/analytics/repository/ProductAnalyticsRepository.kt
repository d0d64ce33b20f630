/*
 * Sends product flow clicks to AppAnalytics, adding the page type and top category fixed at
 * construction. A position passed to the constructor, when it is not null, takes precedence over
 * the positionName given on each call.
 */
package com.taltevan.lovelywholesale.newversion.analytics.repository

import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.analytics.datasource.ProductAnalyticsDataSource

class ProductAnalyticsRepository(
    private val pageType: String,
    private val position: String? = null,
    private val topCatName: String
): ProductAnalyticsDataSource {
    override fun logAppProductFlowClick(
        positionName: String,
        goodsId: String,
        categoryId: String?,
        rank: Int,
        productName: String,
        sku: String?,
        isWaterFallFlow: Boolean?,
        categoryName: String?,
        pageCategory: String?,
        productSN: String?,
        gaListName: String?,
        page: String
    ) {
        AppAnalytics.logProductFlowClick(
            page_type = pageType,
            productFlow_position = (position ?: positionName) + if(topCatName.isEmpty()) "" else "_${topCatName}",
            product_id = goodsId,
            categoryId = categoryId,
            rank = rank,
            productName = productName,
            sku = sku.toString(),
            isWaterFallFlow = isWaterFallFlow,
            categoryName = categoryName,
            pageCategory = pageCategory,
            productSN = productSN,
            gaListName = gaListName,
            topCatName = topCatName,
            page = page
        )
    }
}
