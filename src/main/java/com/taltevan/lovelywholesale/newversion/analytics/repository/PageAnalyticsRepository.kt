/*
 * Builds page analytics from the page type and top category; a non-null productFlowPosition
 * replaces every product click's position name.
 */
package com.taltevan.lovelywholesale.newversion.analytics.repository

open class PageAnalyticsRepository(
    val pageType: String,
    topCatName: String,
    productFlowPosition: String? = null
): AppAnalyticsRepository(
    AdAnalyticsRepository(pageType, topCatName),
    ProductAnalyticsRepository(pageType, productFlowPosition, topCatName)
)
