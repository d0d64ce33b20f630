/*
 * Signs POST requests before handing them to the wrapped OkHttpClient. The JSON body gains device
 * and user token fields and is re-serialized. That exact text is hashed together with fixed
 * parameters, the method query value and a timestamp, and the hash goes into the query string.
 * Requests with any other method pass through unchanged.
 */
package com.taltevan.lovelywholesale.newversion.net

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.utils.Validator
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LovelyCallFactory(private val client: OkHttpClient) : Call.Factory {
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    private val mMediaType = "application/json".toMediaTypeOrNull()
    override fun newCall(request: Request): Call {
        if (request.method.equals("post", true)) {
            val timeStamp = mDateFormat.format(Date())
            val method = request.url.queryParameter("method")
            // If there is no body or copying it throws, the body counts as empty, so the POST is
            // still sent as {} plus the token fields.
            val bytes = try {
                val buff = Buffer()
                request.body?.writeTo(buff)
                buff.readByteArray()
            } catch (e: Exception) {
                null
            }
            val reqJson = (if (bytes == null || bytes.isEmpty()) JsonObject()
            else Gson().fromJson<JsonObject>(
                JsonReader(InputStreamReader(ByteArrayInputStream(bytes), Charsets.UTF_8)),
                JsonObject::class.java
            )).apply {
                // device_token and device_id carry the same cached value; user_token is added only
                // while a user is logged in.
                val deviceToken = ConfigManager.getInstance().cachedDeviceUUI
                addProperty("device_token", deviceToken)
                addProperty("device_id", deviceToken)
                UsersManager.getInstance().currentUser?.let { addProperty("user_token", it.token) }
            }.toString()
            // Signature: MD5 of the concatenated parameters and body, upper-cased
            val sign = Validator.toMD5(("app_key" + "ec_api") +
                    "format" + "json" +
                    "method" + method +
                    "time_stamp" + timeStamp +
                    "v" + "4.2.0" +
                    reqJson).uppercase(Locale.US)
            // These values must match the literals in the hash input above. A missing method query
            // parameter enters that input as the text null.
            val url = request.url
                .newBuilder()
                .setQueryParameter("time_stamp", timeStamp)
                .setQueryParameter("format", "json")
                .setQueryParameter("app_key", "ec_api")
                .setQueryParameter("v", "4.2.0")
                .setQueryParameter("sign", sign)
                .build()
            // The body sent is the very reqJson string that was hashed, so it must not be
            // re-serialized after signing.
            val req = request
                .newBuilder()
                .url(url)
                .post(reqJson.toRequestBody(mMediaType))
                .build()
            return client.newCall(req)
        } else {
            return client.newCall(request)
        }
    }
}
