/*
 * Implements the combined analytics contract by sending button and banner clicks to adAnalytics
 * and product flow clicks to productAnalytics, passing every argument unchanged. The class is
 * open, so a subclass can override a method, adjust its arguments and call super to reach the same
 * delegates.
 */
package com.taltevan.lovelywholesale.newversion.analytics.repository

import com.taltevan.lovelywholesale.newversion.analytics.datasource.AdAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.analytics.datasource.ProductAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

/**
 * The two delegates are fixed at construction; subclasses choose them by passing concrete
 * repositories to this constructor.
 */
open class AppAnalyticsRepository(
    private val adAnalytics: AdAnalyticsDataSource,
    private val productAnalytics: ProductAnalyticsDataSource
): AppAnalyticsDataSource {

    override fun logAppButtonClick(buttonName: String) {
        adAnalytics.logAppButtonClick(buttonName)
    }

    override fun logAppBannerClick(ad: ColorfulAd) {
        adAnalytics.logAppBannerClick(ad)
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
        // Arguments are passed by position, so this list must follow the interface's parameter
        // order; swapping two String? arguments would still compile.
        productAnalytics.logAppProductFlowClick(
            positionName,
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
