/*
 * Answers the Stripe SDK's request for an ephemeral key by posting the requested API version as
 * JSON to the app's backend on an IO coroutine, then passing the key or the failure to the SDK's
 * listener on the main thread.
 */
package com.taltevan.lovelywholesale.newversion.payment.stripe

import com.google.gson.JsonObject
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

class MyEphemeralKeyProvider : EphemeralKeyProvider {
    private val workContext = Dispatchers.IO

    //获取临时密钥的接口请求
    override fun createEphemeralKey(
        apiVersion: String,
        keyUpdateListener: EphemeralKeyUpdateListener
    ) {
        // Returns at once; the key arrives later through the listener.
        CoroutineScope(workContext).launch {
            // runCatching turns any network or data error into a failed Result.
            val result = kotlin.runCatching {
                val obj = JsonObject().also {
                    it.addProperty("stripeVersion", apiVersion)
                }
                val requestBody = obj.toString().toRequestBody()
                val ephemeralKey =
                    ApiService.getInstance().getStripeEphemeralKey(requestBody).getDataOrException()
                        .toString()
                ephemeralKey
            }
            withContext(Dispatchers.Main) {
                // A failure reports status 0, with an empty message when the exception has none.
                result.fold(onSuccess = {
                    keyUpdateListener.onKeyUpdate(it)
                }, onFailure = {
                    keyUpdateListener.onKeyUpdateFailure(0, it.message ?: "")
                })
            }
        }
    }
}
