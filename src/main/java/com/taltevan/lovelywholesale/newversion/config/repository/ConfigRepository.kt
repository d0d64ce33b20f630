/*
 * Serves app config, region and currency data by combining a local config store with remote API
 * calls. Several reads check the local store first and go to the network only when it returns
 * null. Region and currency switches post a small JSON body, then save the server's reply locally,
 * either through saveRegionCurrency or the local switch method. Failure handling differs by
 * method: some swallow exceptions and fall back to defaults or local values, while others let
 * getDataOrException failures reach the caller.
 */
package com.taltevan.lovelywholesale.newversion.config.repository

import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.config.data.AppRegion
import com.taltevan.lovelywholesale.newversion.config.data.AppVersion
import com.taltevan.lovelywholesale.newversion.config.data.LWFieldsParams
import com.taltevan.lovelywholesale.newversion.config.data.VersionFeature
import com.taltevan.lovelywholesale.newversion.config.data.remote.CountryResp
import com.taltevan.lovelywholesale.newversion.config.data.remote.GuideList
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionCurrency
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionItem
import com.taltevan.lovelywholesale.newversion.config.datasource.AreaCurrencyRemoteDataSource
import com.taltevan.lovelywholesale.newversion.config.datasource.ConfigDataSource
import com.taltevan.lovelywholesale.newversion.config.datasource.LocalConfigDataSource
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import okhttp3.RequestBody.Companion.toRequestBody

class ConfigRepository(
    private val localConfig: LocalConfigDataSource,
    private val api: ApiService
) : ConfigDataSource, AreaCurrencyRemoteDataSource {
    /**
     * Sends the analytics anonymous id upstream; any failure, including in the API call, is
     * ignored, so callers never see an error.
     */
    override suspend fun uploadConfig() {
        try {
            val anonymousId = SensorsDataAPI.sharedInstance().anonymousId
            api.uploadConfig(LWFieldsParams(anonymousId))
        } catch (e: Exception) {
        }
    }

    override suspend fun getDeviceToken(): String? {
        // A locally stored token wins; on a miss the fetched token is saved before it is returned,
        // so later calls skip the network. API errors propagate here.
        return localConfig.getDeviceToken() ?: run {
            val token = api.getDeviceToken().getDataOrException()
            localConfig.saveDeviceToken(token.device_token)
            return token.device_token
        }
    }

    /**
     * Splits one server reply into a currency record and a region record and saves both locally,
     * currency first.
     */
    private fun saveRegionCurrency(regionCurrency: RegionCurrency) {
        localConfig.switchSupportedCurrency(
            AppCurrency(
                regionCurrency.currencyId,
                regionCurrency.currencyCode,
                regionCurrency.currencySymbol,
                regionCurrency.unsupportedPaypal
            )
        )
        localConfig.switchSupportedRegion(
            AppRegion(
                regionCurrency.locationId,
                regionCurrency.countryId,
                regionCurrency.country
            )
        )
    }

    /**
     * With no cached currency, a failed fetch gives null and nothing is saved, so the result falls
     * back to whatever localConfig.currency reports.
     */
    override suspend fun fetchSupportedCurrency(): AppCurrency {
        return localConfig.cachedCurrency ?: run {
            val currentSupportedCurrency =
                try {
                    api.getCurrentSupportedCurrency().getDataOrException()
                } catch (e: Exception) {
                    null
                }
            if (currentSupportedCurrency != null) {
                saveRegionCurrency(currentSupportedCurrency)
            }
            return localConfig.currency
        }
    }

    override suspend fun getCountryList(): CountryResp {
        return api.getCountryList().getDataOrException()
    }

    /**
     * Any failure yields an empty list rather than an exception.
     */
    override suspend fun getSupportedRegionList(): List<RegionItem> {
        return try {
            api.getSupportedRegionList().getDataOrException()
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Each entry puts Currency_name_En in the third AppCurrency slot, where saveRegionCurrency
     * passes a symbol, and leaves the fourth unsupportedPaypal slot null.
     */
    override suspend fun getSupportedCurrencyList(): List<AppCurrency> {
        return api.getSupportedCurrencyList().getDataOrException().huilv_data.map { bean ->
            AppCurrency(
                bean.Currency_id,
                bean.Currency_Code,
                bean.Currency_name_En,
                null
            )
        }
    }

    override suspend fun switchSupportedCurrency(currency: AppCurrency) {
        try {
            // The id is written straight into the JSON, so id 3 gives {"currency_id":3}. Local
            // state changes only from the server's reply, and any failure leaves it unchanged.
            val requestBody = """{"currency_id":${currency.id}}""".toRequestBody()
            val resp = api.switchSupportedCurrency(requestBody).getDataOrException()
            localConfig.switchSupportedCurrency(
                AppCurrency(
                    resp.currencyId,
                    resp.currencyCode,
                    resp.currencySymbol,
                    resp.unsupportedPaypal
                )
            )
        } catch (e: Exception) {
            //do nothing
        }
    }

    /**
     * Unlike currency switching, failures here propagate to the caller. On success, both currency
     * and region are saved from the reply.
     */
    override suspend fun switchSupportedRegion(id: Int) {
        val requestBody = """{"location_id":$id}""".toRequestBody()
        val resp = api.switchSupportedRegion(requestBody).getDataOrException()
        saveRegionCurrency(resp)
    }

    override suspend fun checkAppVersion(): AppVersion {
        val versionData = api.getLatestVersion().getDataOrException().version_data
        val latestVersion = AppVersion(
            versionData.version,
            versionData.url,
            versionData.explain.orEmpty(),
            VersionFeature(
                versionData.isForceUpdate > 0,
                versionData.loginTips
            )
        )
        val cachedVersion = localConfig.checkAppVersion()
        // If the server's version compares lower than the cached one, the cached version is kept
        // but takes the server's feature flags. An isForceUpdate of 1 or more counts as a forced
        // update.
        if (latestVersion.compareTo(cachedVersion) < 0) {
            return cachedVersion.copy(
                feature = latestVersion.feature
            )
        }
        return latestVersion
    }

    override suspend fun getGuideMessage(): GuideList {
        // A cached guide list is returned as is. Otherwise a fetch is tried, and a failure gives a
        // default GuideList; neither result is saved locally.
        return localConfig.getGuideMessage() ?: run {
            return try {
                api.getGuideMessage().getDataOrException()
            } catch (e: Exception) {
                GuideList()
            }
        }
    }
}
