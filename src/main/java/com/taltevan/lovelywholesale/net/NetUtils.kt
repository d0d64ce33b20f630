/*
 * Posts a JSON body to a named API method through the shared ApiService, either as a blocking
 * Retrofit call or as an Rx stream whose reply is parsed and routed to a RequestImpl. Both paths
 * turn a null JSONObject into an empty one, serialize it with fastjson and send it as
 * application/json. The async path runs the request on the IO scheduler and delivers to
 * RequestImpl on the Android main thread.
 */
package com.taltevan.lovelywholesale.net

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.net.io.ApiExceptionCatcher

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call

class NetUtils {
    companion object {
        /**
         * Nothing is sent until the caller executes or enqueues the returned Call.
         */
        fun getDataSync(method: String, jsonObject: JSONObject?): Call<ResponseBody> {
            val apiService = ApiService.getInstance()
            // A null argument becomes {}, so the body is never empty.
            val param = jsonObject ?: JSONObject()

            val jsonString = param.toJSONString()
            val body =
                jsonString.toRequestBody("application/json".toMediaTypeOrNull())
            return apiService.getSimpleNetDataSync(method, body)
        }

        fun getData(
            context: Context,
            method: String,
            jsonObject: JSONObject?,
            requestImpl: RequestImpl
        ): Disposable {
            val apiService = ApiService.getInstance()
            val param = jsonObject ?: JSONObject()

            val jsonString = param.toJSONString()
            val body =
                jsonString.toRequestBody("application/json".toMediaTypeOrNull())

            // Disposing the returned Disposable stops any further RequestImpl callbacks.
            return apiService.getSimpleNetData(method, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody ->
                    val result = JSONObject.parseObject(responseBody.string())

                    // The code is compared as text, and fastjson's getString turns a numeric 200
                    // into "200", so both forms match.
                    val code = result.getString("code")
                    if (code == "200") {
                        // With {"code":"200","data":{...}} only the data part is passed on;
                        // without data the whole envelope is passed unchanged.
                        if (result["data"] != null) {
                            requestImpl.loadSuccess(result["data"].toString())
                        } else {
                            requestImpl.loadSuccess(result.toJSONString())
                        }
                    } else {
                        val exception =
                            ApiException.of(
                                code,
                                result.getString("message")
                            )
                        ApiExceptionCatcher.catch(context, exception)
                        // Only auth errors report loadFailed; any other non-200 reply still goes
                        // to loadSuccess with the full envelope, so that callback must check the
                        // code itself. onApiException is called in both cases.
                        if (exception is ApiException.AuthException) {
                            requestImpl.loadFailed()
                        } else {
                            requestImpl.loadSuccess(result.toString())
                        }
                        requestImpl.onApiException(exception)
                    }
                }, { throwable ->
                    Logger.d(throwable)
                    // Errors reaching the error handler are logged and reported only as
                    // loadFailed, never through onApiException.
                    requestImpl.loadFailed()
                })
        }
    }
}
