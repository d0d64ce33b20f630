/*
 * Click handler for an ad banner: it does nothing when the ad or its redirect is missing,
 * otherwise logs the ad payload if there is one, then redirects from the fragment's activity.
 */
package com.taltevan.lovelywholesale.ui.member

import android.view.View

import com.taltevan.lovelywholesale.newversion.ads.data.AppAd
import com.taltevan.lovelywholesale.utils.appRedirect

internal class AdBannerClick(
    private val ad: AppAd?,
    private val fragment: MyFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val url = ad?.redirectionParams ?: return
        ad.payload?.let {
            fragment.analytics.logAppBannerClick(it)
        }
        appRedirect(fragment.requireActivity(), url)
    }

}
