/*
 * Decoded envelope that counts ErrorCode "0" as success; on failure it builds an ApiException,
 * passes it to ApiExceptionCatcher when a top activity exists, then throws it.
 */
package com.taltevan.lovelywholesale.newversion.net

import com.taltevan.lovelywholesale.TopActivityWatcher
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.net.io.ApiExceptionCatcher

data class ApiResponseV2<T>(
    val ErrorCode: String? = null,
    val ErrorMsg: String? = null,
    val Data: T? = null,
) {
    val isSuccessful: Boolean
        get() = ErrorCode == "0"

    fun getDataOrException(displayMsgIfError: Boolean? = true): T {
        if (!isSuccessful || Data == null) {
            val e = ApiException.of(ErrorCode, ErrorMsg)
            TopActivityWatcher.topActivity?.let {
                // A null displayMsgIfError counts as true, so only an explicit false is passed on
                // as false.
                ApiExceptionCatcher.`catch`(it, e, displayMsgIfError?: true)
            }
            throw e
        }
        return Data
    }
}
