/*
 * Adds user, device, platform and version headers to every request, whatever its method, then
 * delegates to the wrapped client. With no logged-in user, X-User-Token is an empty string.
 */
package com.taltevan.lovelywholesale.newversion.net

import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class LovelyCallFactoryV2(private val client: OkHttpClient) : Call.Factory {

    override fun newCall(request: Request): Call {
        val currentUser = UsersManager.getInstance().currentUser
        val userToken = currentUser?.token ?: ""
        val deviceToken = ConfigManager.getInstance().cachedDeviceUUI
        // addHeader appends, so a header already present on the request ends up with two values.
        val req = request.newBuilder()
            .addHeader("X-User-Token", userToken)
            .addHeader("X-Device-Id", deviceToken)
            .addHeader("X-Platform", "app")
            .addHeader("X-Platform-Name", "Android")
            .addHeader("X-Version", "4.2.0")
            .build()
        return client.newCall(req)
    }
}
