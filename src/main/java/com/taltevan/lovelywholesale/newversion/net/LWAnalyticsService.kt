/*
 * Posts analytics payloads as raw bodies, either to the fixed track_app path or to any URL the
 * caller gives. Both go through one lazily built shared proxy.
 */
package com.taltevan.lovelywholesale.newversion.net

import com.taltevan.lovelywholesale.App
import com.taltevan.lovelywholesale.net.RetrofitClient

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface LWAnalyticsService {

    @POST("/track_app")
    suspend fun report(@Body body: RequestBody?)

    @POST
    suspend fun report(@Url url: String?, @Body body: RequestBody?)

    companion object {
        val instance: LWAnalyticsService = Creator.holder
    }


    private object Creator {
        val holder: LWAnalyticsService = create()

        private fun create(): LWAnalyticsService {
            return RetrofitClient.getInstance(App.getInstance())
                .createAnalytics(LWAnalyticsService::class.java)
        }
    }
}
