/*
 * Response envelope with flag, code, message and non-null DeviceTokenData payload.
 */
package com.taltevan.lovelywholesale.newversion.net

class DeviceTokenResponse(
    val flag: String?,
    val code: String,
    val message:String?,
    val data: DeviceTokenData
)
