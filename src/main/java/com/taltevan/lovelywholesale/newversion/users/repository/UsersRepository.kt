/*
 * Sends account requests to ApiService and turns the responses into app models. Each sign-in or
 * sign-up builds a small Gson JsonObject, serialises it to a request body, calls the endpoint and
 * maps the response's users field to a User through signInWithRemoteUser. The returned User is not
 * written to local storage here. Logout builds its body from ConfigManager push or device
 * identifiers. User center info is returned as the API gives it.
 */
package com.taltevan.lovelywholesale.newversion.users.repository

import com.google.gson.JsonObject
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.data.RemoteUser
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.users.User
import com.taltevan.lovelywholesale.newversion.users.UserCenterInfo
import com.taltevan.lovelywholesale.newversion.users.datasource.UsersRemoteDataSource
import okhttp3.RequestBody.Companion.toRequestBody

class UsersRepository(
        private val api: ApiService
) : UsersRemoteDataSource {

    override suspend fun signIn(email: String, password: String): User {
        val jsonObjectString = JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
        }.toString()

        // No media type is passed, so OkHttp creates the body without a content type.
        val requestBody = jsonObjectString.toRequestBody()
        val response = api.signIn(requestBody)
        // Every sign-in path ends in this same mapping, so they all give the same User shape.
        return signInWithRemoteUser((response.getDataOrException()).users)
    }

    override suspend fun signUp(email: String, password: String, shareCode: String): User {
        val jsonObject = JsonObject()
        jsonObject.addProperty("email", email)
        jsonObject.addProperty("password", password)
        jsonObject.addProperty("share_code", shareCode)
        val requestBody = jsonObject.toString().toRequestBody()
        val response = api.signUp(requestBody)
        return signInWithRemoteUser((response.getDataOrException()).users)
    }

    override suspend fun signInWithFacebook(email: String, fbId: String): User {
        val jsonObjectString = JsonObject().apply {
            addProperty("email", email)
            addProperty("fbid", fbId)
        }.toString()

        val requestBody = jsonObjectString.toRequestBody()
        val response = api.signInWithFacebook(requestBody)
        return signInWithRemoteUser((response.getDataOrException()).users)
    }

    override suspend fun signInWithPaypal(): String {
        val response = api.signInWithPaypal()
        // Only the url field of the response data is returned; nothing is mapped to a User.
        return response.getDataOrException().url
    }

    override suspend fun signInWithGoogle(email: String, id: String, token: String): User {
        val jsonObject = JsonObject()
        // Mode 2 is set only here; the Facebook request body carries no mode property.
        jsonObject.addProperty("mode", 2)
        jsonObject.addProperty("email", email)
        jsonObject.addProperty("google_id", token)
        val requestBody = jsonObject.toString().toRequestBody()
        // Google sign-in goes through the same endpoint as Facebook, told apart by "mode"
        val response = api.signInWithFacebook(requestBody)
        return signInWithRemoteUser((response.getDataOrException()).users)
    }

    override suspend fun logout() {
        // When a push key is cached, the body carries its pushId as devicesId plus its pushToken;
        // otherwise it carries only the cached device UUID as devicesId.
        val requestBody = ConfigManager.instance.uniquePushKey?.let {
            "{\"devicesId\":\"${it.pushId}\",\"registerToken\":\"${it.pushToken}\"}".toRequestBody()
        } ?: kotlin.run {
            "{\"devicesId\":\"${ConfigManager.instance.cachedDeviceUUI}\"}".toRequestBody()
        }
        api.logout(requestBody)
    }

    /**
     * user_name fills both the second and third User arguments, so those two fields always match.
     */
    private fun signInWithRemoteUser(remoteUser: RemoteUser): User {
        return User(
                remoteUser.user_id,
                remoteUser.user_name,
                remoteUser.user_name,
                remoteUser.user_token
        )
    }

    override suspend fun getUserCenterInfo(): UserCenterInfo {
        // Returns the response data without mapping, unlike the sign-in calls.
        return api.getUserCenterInfo().getDataOrException()
    }


}
