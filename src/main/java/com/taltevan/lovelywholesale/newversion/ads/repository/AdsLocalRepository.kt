/*
 * Saves one AppAd per key in Hawk storage and reads ads back by key, returning null when nothing,
 * or a value of another type, is stored there.
 */
package com.taltevan.lovelywholesale.newversion.ads.repository

import com.orhanobut.hawk.Hawk
import com.taltevan.lovelywholesale.newversion.ads.data.AppAd
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsLocalDataSource
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

class AdsLocalRepository: AdsLocalDataSource {
    override fun getAdsByKey(key: String): List<ColorfulAd>? {
        // Only the List type is checked here, because element types are erased at runtime.
        return Hawk.get<Any>(key) as? List<ColorfulAd>
    }

    override fun saveAppAd(key: String, ad: AppAd) {
        Hawk.put(key, ad)
    }

    override fun clearAppAd(key: String) {
        Hawk.delete(key)
    }

    override fun getAppAd(key: String): AppAd? {
        return Hawk.get<Any>(key) as? AppAd
    }
}
