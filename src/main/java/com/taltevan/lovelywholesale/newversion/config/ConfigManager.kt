/*
 * Provides one process-wide configuration object that implements the general, push and
 * area-currency data-source interfaces by forwarding each call to ConfigRepository or
 * PushConfigRepository. Both repositories share a single LocalConfigRepository, which also backs
 * the currency, region and device-UUID getters directly. Two LiveData flags report progress to
 * observers: one is raised after fetchRemoteConfig loads the currency, and the other after a
 * currency switch. checkAppVersion also stores the returned feature data for later reads.
 * fetchRemoteConfig runs in a fixed order: currency, then device token, then upload.
 */
package com.taltevan.lovelywholesale.newversion.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.config.data.AppRegion
import com.taltevan.lovelywholesale.newversion.config.data.AppUniquePushKey
import com.taltevan.lovelywholesale.newversion.config.data.AppVersion
import com.taltevan.lovelywholesale.newversion.config.data.VersionFeature
import com.taltevan.lovelywholesale.newversion.config.data.remote.CountryResp
import com.taltevan.lovelywholesale.newversion.config.data.remote.GuideList
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionItem
import com.taltevan.lovelywholesale.newversion.config.datasource.AreaCurrencyRemoteDataSource
import com.taltevan.lovelywholesale.newversion.config.datasource.ConfigDataSource
import com.taltevan.lovelywholesale.newversion.config.datasource.LocalConfigDataSource
import com.taltevan.lovelywholesale.newversion.config.datasource.PushConfigDataSource
import com.taltevan.lovelywholesale.newversion.config.repository.ConfigRepository
import com.taltevan.lovelywholesale.newversion.config.repository.LocalConfigRepository
import com.taltevan.lovelywholesale.newversion.config.repository.PushConfigRepository
import com.taltevan.lovelywholesale.newversion.net.ApiService

class ConfigManager private constructor(): ConfigDataSource,
    PushConfigDataSource,
    AreaCurrencyRemoteDataSource {

    companion object {
        /**
         * Renames the Java getter to instance() so it does not clash on the JVM with the explicit
         * getInstance() function below.
         */
        @get:JvmName("instance")
        val instance: ConfigManager = ConfigManager()
        fun getInstance() = instance
    }
    /**
     * Stays null until checkAppVersion returns, because only that method assigns it.
     */
    var versionFeature:VersionFeature? = null
        private set

    /**
     * Starts false and is only ever set to true, in fetchRemoteConfig; nothing here resets it.
     */
    private val _isConfigReady = MutableLiveData<Boolean>(false)
    val isConfigReady: LiveData<Boolean> = _isConfigReady

    /**
     * Also only ever set to true, so a newly attached observer immediately receives true once any
     * switch has happened.
     */
    private val _currencyObserver = MutableLiveData<Boolean>(false)
    val currencyObserver: LiveData<Boolean> = _currencyObserver

    val cachedDeviceUUI: String get() = localConfigDataSource.deviceUUID

    val currency: AppCurrency get() = localConfigDataSource.currency

    val region: AppRegion get() = localConfigDataSource.region

    /**
     * Must be declared before the two repositories, because property initializers run in order and
     * both repositories take this instance.
     */
    private val localConfigDataSource: LocalConfigDataSource = LocalConfigRepository()
    private val configDataSource: ConfigRepository =
        ConfigRepository(localConfigDataSource, ApiService.getInstance())

    private val pushConfigDataSource: PushConfigRepository =
        PushConfigRepository(localConfigDataSource, ApiService.getInstance())


    override suspend fun getDeviceToken(): String? {
        return configDataSource.getDeviceToken()
    }

    override suspend fun fetchSupportedCurrency(): AppCurrency {
        return configDataSource.fetchSupportedCurrency()
    }

    override suspend fun getCountryList(): CountryResp {
        return configDataSource.getCountryList()
    }

    override suspend fun getSupportedRegionList(): List<RegionItem> {
        return configDataSource.getSupportedRegionList()
    }

    override suspend fun getSupportedCurrencyList(): List<AppCurrency> {
        return configDataSource.getSupportedCurrencyList()
    }

    override suspend fun switchSupportedCurrency(currency: AppCurrency) {
        configDataSource.switchSupportedCurrency(currency)
        // Set only after the repository switch returns without throwing. LiveData's value setter
        // must run on the main thread, so callers need to resume there.
        _currencyObserver.value=true
    }

    override suspend fun switchSupportedRegion(id: Int) {
        configDataSource.switchSupportedRegion(id)
    }

    override suspend fun setPushToken(token: String) {
        pushConfigDataSource.setPushToken(token)
    }

    override suspend fun refreshPushToken() {
        pushConfigDataSource.refreshPushToken()
    }

    override val uniquePushKey: AppUniquePushKey?
        get() = pushConfigDataSource.uniquePushKey

    override suspend fun reportFcmNotificationClick(lwData: String?) {
        pushConfigDataSource.reportFcmNotificationClick(lwData)
    }

    override suspend fun checkAppVersion(): AppVersion {
        // apply returns the same AppVersion after caching its feature, so callers and
        // versionFeature see the same data.
        return configDataSource.checkAppVersion().apply {
            versionFeature=feature
        }
    }

    override suspend fun getGuideMessage(): GuideList {
        return configDataSource.getGuideMessage()
    }

    suspend fun fetchRemoteConfig() {
        // Failures of single steps are ignored so that the config is still uploaded
        try {
            fetchSupportedCurrency()
            // Reached only if the currency fetch did not throw, so the ready flag means currency
            // data was actually loaded. This also needs the main thread.
            _isConfigReady.value=true
        }catch (e:Exception){
        }
        try {
            getDeviceToken()
        }catch (e:Exception){
        }
        // Runs even when both earlier steps failed; any exception from the upload itself still
        // reaches the caller.
        uploadConfig()
    }

    override suspend fun uploadConfig() {
        configDataSource.uploadConfig()
    }
}
