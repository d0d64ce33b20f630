/*
 * Holds one process-wide set of three Retrofit instances sharing one OkHttpClient. The main and V2
 * instances each route calls through their own call factory, while the analytics instance uses the
 * client directly. The client has 20-second timeouts, a 10 MB disk cache, connection retry, an
 * idle pool of up to 60 connections kept for 10 minutes, and a network interceptor. getInstance
 * builds the single instance lazily with double-checked locking; the create methods then turn
 * service interfaces into implementations bound to the matching base URL.
 */
package com.taltevan.lovelywholesale.net

import android.content.Context

import com.taltevan.lovelywholesale.newversion.net.LovelyCallFactory
import com.taltevan.lovelywholesale.newversion.net.LovelyCallFactoryV2

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求框架封装
 */
class RetrofitClient private constructor(context: Context) {
    private val retrofitAnalytics: Retrofit
    private val retrofit: Retrofit
    private val retrofitV2: Retrofit
    /**
     * Property initializers run in textual order, so this must stay above init, or the timeouts
     * would read 0, which OkHttp treats as no timeout.
     */
    private val duration = 20L // 设置请求超时时间
    private val okHttpClient: OkHttpClient

    /** 共享的httpClient */
    fun getSharedOkHttpClient(): OkHttpClient {
        return okHttpClient
    }


    /**
     * 创建对应的请求接口
     */
    internal fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }
    /**
     * 创建对应的请求接口
     */
    internal fun <T> createV2(service: Class<T>): T {
        // This instance keeps the Gson converter and Rx adapter from the main one; only the call
        // factory and base URL differ.
        return retrofitV2.create(service)
    }

    /**
     * 创建埋点的网络请求接口
     */
    internal fun <T> createAnalytics(service: Class<T>): T {
        // No converter or call adapter is added here, so these services can use only Retrofit's
        // built-in types such as Call and ResponseBody.
        return retrofitAnalytics.create(service)
    }

    init {
        val cacheDirectory = File(context.cacheDir, "app_cache")
        //10M缓存空间
        val cacheSize = (10 * 1024 * 1024).toLong()
        val cache = Cache(cacheDirectory, cacheSize)
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(duration, TimeUnit.SECONDS)
            .readTimeout(duration, TimeUnit.SECONDS)
            .writeTimeout(duration, TimeUnit.SECONDS)
            .cache(cache)
        //错误重连
        builder.retryOnConnectionFailure(true)
            .connectionPool(ConnectionPool(60, 10, TimeUnit.MINUTES))
        // A network interceptor runs only for requests that reach the network, not for responses
        // served from the cache.
        okHttpClient = builder
            .addNetworkInterceptor(CacheInterceptor()).build()
        val rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()
        val gsonConverterFactory = GsonConverterFactory.create()
        retrofit = Retrofit.Builder()
            .callFactory(LovelyCallFactory(okHttpClient))
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .baseUrl("https://api.store.example")
            .build()

        // newBuilder copies the converter and adapter factories.
        retrofitV2 = retrofit.newBuilder()
            .callFactory(LovelyCallFactoryV2(okHttpClient))
            .baseUrl("https://apiv2.store.example").build()

        retrofitAnalytics = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://goapi.store.example")
            .build()
    }


    companion object {
        /**
         * Volatile lets the unlocked check see a fully built instance.
         */
        @Volatile
        var instance: RetrofitClient? = null

        /**
         * 获取对象实例
         *
         * @param context 上下文
         * @return 对应的具体实例
         */
        internal fun getInstance(context: Context): RetrofitClient {
            if (instance == null) {
                synchronized(RetrofitClient::class) {
                    if (instance == null) {
                        // The application context is kept so no Activity is retained; the context
                        // passed on later calls is ignored.
                        instance = RetrofitClient(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }
}
