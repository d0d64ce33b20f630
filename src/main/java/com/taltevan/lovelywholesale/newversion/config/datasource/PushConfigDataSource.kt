/*
 * Declares push-token registration and refresh, a nullable stored push key, and reporting of
 * notification clicks from a nullable payload.
 */
package com.taltevan.lovelywholesale.newversion.config.datasource

import com.taltevan.lovelywholesale.newversion.config.data.AppUniquePushKey

interface PushConfigDataSource {

    suspend fun setPushToken(token: String)

    suspend fun refreshPushToken()

    val uniquePushKey : AppUniquePushKey?

    suspend fun reportFcmNotificationClick(lwData : String?)

}
