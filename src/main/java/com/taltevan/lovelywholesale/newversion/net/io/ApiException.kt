/*
 * Maps an API error code and message to an IOException subtype, so callers can tell
 * success-without-data and authentication failures apart from other errors.
 */
package com.taltevan.lovelywholesale.newversion.net.io

import java.io.IOException

open class ApiException(
    val errorCode: String? = null,
    errorMessage: String? = null
) : IOException(errorMessage) {

    class SuccessWithoutDataException(
        errorCode: String? = null,
        errorMessage: String? = null,
    ) : ApiException(errorCode, errorMessage)

    class AuthException(
        errorCode: String? = null,
        errorMessage: String? = null
    ) : ApiException(errorCode, errorMessage)

    companion object {
        /**
         * Code 200 keeps the code but drops the message. Codes 1005, 2001 and 3001 become
         * AuthException, and any other code, null included, becomes a plain ApiException.
         */
        fun of(errorCode: String?, errorMessage: String?): ApiException = when (errorCode) {
                "200" -> SuccessWithoutDataException(errorCode)
                "1005", "2001", "3001" -> AuthException(errorCode, errorMessage)
                else -> ApiException(errorCode, errorMessage)
            }
    }
}
