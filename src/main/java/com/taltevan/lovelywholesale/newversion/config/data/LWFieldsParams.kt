/*
 * Carries a device id that Gson serializes under the key shence_token.
 */
package com.taltevan.lovelywholesale.newversion.config.data

import com.google.gson.annotations.SerializedName

data class LWFieldsParams(
    @SerializedName("shence_token")
    val sensorDeviceId: String
)
