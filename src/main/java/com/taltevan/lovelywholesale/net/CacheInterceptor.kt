package com.taltevan.lovelywholesale.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor of the app's OkHttp client. Responses go through unchanged, so the client's
 * disk cache keeps only what the server's own Cache-Control headers allow.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A network interceptor must call proceed exactly once; this does, with the request as
        // given.
        return chain.proceed(chain.request())
    }
}
