/*
 * Handles a tap on an app ad by redirecting with the ad's redirection parameters, then logging the
 * click for analytics.
 */
package com.taltevan.lovelywholesale.compose.order

import android.content.Context
import com.taltevan.lovelywholesale.newversion.ads.data.AppAd
import com.taltevan.lovelywholesale.newversion.analytics.repository.AdAnalyticsRepository
import com.taltevan.lovelywholesale.utils.appRedirect

internal class AppAdClick(
    private val context: Context,
    private val ad: AppAd
) : () -> Unit {

    override fun invoke() {
        appRedirect(context, ad.redirectionParams)
        // No analytics call is made when the ad has no payload, but the redirect above has already
        // run by then.
        ad.payload?.let {
            AdAnalyticsRepository("订单列表", "")
                .logAppBannerClick(it)
        }
    }

}
