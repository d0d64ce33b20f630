/*
 * Declares logging of a click on a product in a product flow, with its position, identifiers, rank
 * and optional category and listing details.
 */
package com.taltevan.lovelywholesale.newversion.analytics.datasource

interface ProductAnalyticsDataSource {
    fun logAppProductFlowClick(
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
    )
}
