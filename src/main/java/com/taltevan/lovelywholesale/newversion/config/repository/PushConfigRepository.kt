/*
 * Registers the device for push messages with the backend through ApiService. setPushToken pairs
 * the token with the device UUID from the local data source, stores the pair in Hawk, then posts
 * it. refreshPushToken reposts whatever pair was stored, so it does nothing until setPushToken has
 * run at least once. Notification clicks are reported by wrapping the click payload under an
 * lw_data key and posting it to a fixed endpoint.
 */
package com.taltevan.lovelywholesale.newversion.config.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import com.taltevan.lovelywholesale.newversion.config.data.AppUniquePushKey
import com.taltevan.lovelywholesale.newversion.config.datasource.LocalConfigDataSource
import com.taltevan.lovelywholesale.newversion.config.datasource.PushConfigDataSource
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import okhttp3.RequestBody.Companion.toRequestBody

class PushConfigRepository(
    private val localConfigDataSource: LocalConfigDataSource,
    private val api: ApiService
) : PushConfigDataSource {

    override suspend fun setPushToken(token: String) {
        // The key is stored before sending, so it survives a failed registration and
        // refreshPushToken can retry with it.
        val key = generateUniquePushKey(token)
        sendRegistrationToServer(key)
    }

    private suspend fun sendRegistrationToServer(key: AppUniquePushKey) {
        try {
            // status is 1 while a user is signed in
            val status = if (UsersManager.instance.currentUser != null) 1 else 0
            // Values are spliced in as raw text; pushId abc, status 1 and token t give
            // {"devicesId":"abc","status":1,"registerToken":"t"}.
            val json =
                "{\"devicesId\":\"${key.pushId}\",\"status\":$status,\"registerToken\":\"${key.pushToken}\"}"
            val requestBody = json.toRequestBody()
            api.switchFCMToken(requestBody)
        } catch (ex: Exception) {
            // registration failures are ignored
        }
    }

    override suspend fun refreshPushToken() {
        val pushKey = uniquePushKey
        if (pushKey != null) {
            sendRegistrationToServer(pushKey)
        }
    }

    private fun generateUniquePushKey(pushToken: String): AppUniquePushKey {
        var pushId = localConfigDataSource.deviceUUID
        val key = AppUniquePushKey(pushToken, pushId)
        Hawk.put(KEY_UNIQUE_PUSH_KEY, key)
        return key
    }

    override val uniquePushKey: AppUniquePushKey?
        get() {
            val obj = Hawk.get<Any>(KEY_UNIQUE_PUSH_KEY)
            // The as? cast yields null when nothing is stored or the stored object is not an
            // AppUniquePushKey.
            return obj as? AppUniquePushKey
        }

    override suspend fun reportFcmNotificationClick(lwData: String?) {
        try {
            // A malformed payload makes Gson throw and ends in the catch, so nothing is sent; a
            // null payload gives a null element, which JsonObject.add stores as JSON null.
            val element = Gson().fromJson<JsonObject>(lwData, JsonObject::class.java)
            val msg = JsonObject().apply {
                this.add("lw_data", element)
            }.toString()
            val requestBody = msg.toRequestBody()
                api.reportFcmNotificationClick(
                    "https://erpapi.shop.example/api/firebase/push/open?appkey=YOUR_APP_KEY",
                    requestBody)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        private const val KEY_UNIQUE_PUSH_KEY = "unique_push_key"
    }
}
