/*
 * Keeps local configuration in memory fields and in Hawk storage. The device token and device UUID
 * are read lazily and kept in fields, so only the first read goes to storage or the device.
 * Currency and region are read from Hawk on every access and fall back to USD and US when nothing
 * is stored. The version check returns the bundled current version, and the guide message is
 * returned straight from its field.
 */
package com.taltevan.lovelywholesale.newversion.config.repository

import com.blankj.utilcode.util.DeviceUtils
import com.orhanobut.hawk.Hawk
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.config.data.AppRegion
import com.taltevan.lovelywholesale.newversion.config.data.AppVersion
import com.taltevan.lovelywholesale.newversion.config.data.remote.GuideList
import com.taltevan.lovelywholesale.newversion.config.datasource.LocalConfigDataSource

class LocalConfigRepository : LocalConfigDataSource {

    private var mGuideMessage : GuideList? = null

    private var mDeviceToken : String? = null

    private var mDeviceUUID : String? = null


    override suspend fun getDeviceToken(): String? {
        // A null token from Hawk leaves the field null, so later calls read storage again until a
        // token is saved.
        if (mDeviceToken == null) {
            mDeviceToken = Hawk.get<String?>(KEY_DEVICE_TOKEN, null)
        }
        return mDeviceToken
    }

    override fun saveDeviceToken(token: String) {
        // The field is set as well as storage, so the next getDeviceToken returns this token
        // without reading Hawk.
        mDeviceToken = token
        Hawk.put(KEY_DEVICE_TOKEN, token)
    }

    override val deviceUUID: String
        get() {
            if (mDeviceUUID == null) {
                mDeviceUUID = DeviceUtils.getUniqueDeviceId()
            }
            return mDeviceUUID!!
        }

    override val currency: AppCurrency
        get() = cachedCurrency ?: AppCurrency.USD

    /**
     * Not kept in a field, so a value stored by switchSupportedCurrency is seen on the very next
     * read.
     */
    override val cachedCurrency: AppCurrency?
        get() = Hawk.get<AppCurrency?>(KEY_USER_CURRENCY, null)

    override val region: AppRegion
        get() = cachedRegion ?: AppRegion.US

    /**
     * Read fresh each time, like cachedCurrency, so switchSupportedRegion takes effect at once.
     */
    override val cachedRegion: AppRegion?
        get() = Hawk.get<AppRegion?>(KEY_USER_REGION, null)

    override fun switchSupportedCurrency(currency: AppCurrency) {
        Hawk.put(KEY_USER_CURRENCY, currency)
    }

    override fun switchSupportedRegion(region: AppRegion) {
        Hawk.put(KEY_USER_REGION, region)
    }

    override suspend fun checkAppVersion(): AppVersion {
        return AppVersion.currentVersion
    }

    override suspend fun getGuideMessage(): GuideList? {
        return mGuideMessage
    }

    override suspend fun uploadConfig() {

    }

    companion object {
        private const val KEY_DEVICE_TOKEN = "device_token"
        private const val KEY_USER_CURRENCY = "KEY_USER_CURRENCY"
        private const val KEY_USER_REGION = "KEY_USER_REGION"
    }
}
