/*
 * Wraps a single non-null device token string in device_token.
 */
package com.taltevan.lovelywholesale.newversion.net

data class DeviceTokenData(
    val device_token: String
)
