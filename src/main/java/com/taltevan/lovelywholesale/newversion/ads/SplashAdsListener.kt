package com.taltevan.lovelywholesale.newversion.ads

import com.taltevan.lovelywholesale.newversion.ads.data.AppAd

/**
 * Reports how the splash ad ended: closed after countdown or skip, or tapped.
 */
interface SplashAdsListener {
    fun onAdsClosed(ad: AppAd?)

    fun onAdsClick(ad: AppAd?)
}
