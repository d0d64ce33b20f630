package com.taltevan.lovelywholesale.newversion.ads.datasource

import com.taltevan.lovelywholesale.newversion.ads.data.AppAd
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

interface AdsLocalDataSource {

    /**
     * Stores one AppAd per ad slot key, such as KEY_SPLASH or KEY_LOGO.
     */
    fun saveAppAd(key: String, ad: AppAd)
    fun getAppAd(key: String): AppAd?
    fun clearAppAd(key: String)

    /**
     * Null means nothing is stored locally for this key; the remote version also gives null when
     * its request fails.
     */
    fun getAdsByKey(key: String): List<ColorfulAd>?
}
