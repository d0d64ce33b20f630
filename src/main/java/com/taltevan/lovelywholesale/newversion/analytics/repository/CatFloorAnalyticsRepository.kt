/*
 * Logs analytics for a category floor through ad and product delegates built from pageType and
 * topCatName. It overrides product clicks to report the position as "CatFloor_" plus catName. The
 * product delegate gets no fixed position, so the name built here is the one that gets logged.
 */
package com.taltevan.lovelywholesale.newversion.analytics.repository

import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

open class CatFloorAnalyticsRepository(
    pageType: String,
    topCatName: String,
    private val catName: String,
): AppAnalyticsRepository(
    AdAnalyticsRepository(pageType, topCatName),
    ProductAnalyticsRepository(pageType, null, topCatName)
) {

    override fun logAppButtonClick(buttonName: String) {
        super.logAppButtonClick(buttonName)
    }

    override fun logAppBannerClick(ad: ColorfulAd) {
        // A copy is sent, so the caller's ad keeps its own const_position.
        val modifiedAd = ad.copy(const_position = "CatFloor")
        super.logAppBannerClick(modifiedAd)
    }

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
        super.logAppProductFlowClick(
            "CatFloor_${catName}",
            goodsId,
            categoryId,
            rank,
            productName,
            sku,
            isWaterFallFlow,
            categoryName,
            pageCategory,
            productSN,
            gaListName,
            page
        )
    }

}
