/*
 * Wraps a decoded response envelope and yields its data, or builds an ApiException from code and
 * message, passes it to ApiExceptionCatcher when a top activity exists, then throws it.
 */
package com.taltevan.lovelywholesale.newversion.net

import com.taltevan.lovelywholesale.TopActivityWatcher
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.net.io.ApiExceptionCatcher

data class ApiResponse<T>(
        val flag: String? = null,
        val code: String? = null,
        val message: String? = null,
        val data: T? = null,
        val error_param: String? = null
) {
    val isSuccessful: Boolean
        get() = code == "200"

    fun getDataOrException(displayMsgIfError: Boolean? = true): T {
        // Success needs code exactly "200" and non-null data, so a null code or a "200" with null
        // data both throw.
        if (!isSuccessful || data == null) {
            val e = ApiException.of(code, message)
            TopActivityWatcher.topActivity?.let {
                ApiExceptionCatcher.`catch`(it, e, displayMsgIfError?: true)
            }
            throw e
        }
        return data
    }
}
