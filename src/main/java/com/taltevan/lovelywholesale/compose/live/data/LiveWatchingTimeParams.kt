/*
 * Gson-mapped pair of a live ID and a seconds count, under keys LiveId and Seconds.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class LiveWatchingTimeParams (
    @SerializedName("LiveId") val LiveId: Int, // LiveID
    @SerializedName("Seconds") val Seconds: Int // seconds
)
