/*
 * Declares suspend calls for app configuration: a version check, a nullable device token, a
 * nullable guide list and a config upload.
 */
package com.taltevan.lovelywholesale.newversion.config.datasource

import com.taltevan.lovelywholesale.newversion.config.data.AppVersion
import com.taltevan.lovelywholesale.newversion.config.data.remote.GuideList

interface ConfigDataSource {

    suspend fun checkAppVersion() : AppVersion

    suspend fun getDeviceToken() : String?

    suspend fun getGuideMessage() : GuideList?

    suspend fun uploadConfig()

}
