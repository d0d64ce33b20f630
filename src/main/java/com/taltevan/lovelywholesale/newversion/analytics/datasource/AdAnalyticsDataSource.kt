/*
 * Declares the ad click events to log: a button by its name, and a banner ad.
 */
package com.taltevan.lovelywholesale.newversion.analytics.datasource

import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

interface AdAnalyticsDataSource {
    fun logAppButtonClick(buttonName: String)
    fun logAppBannerClick(ad: ColorfulAd)
}
