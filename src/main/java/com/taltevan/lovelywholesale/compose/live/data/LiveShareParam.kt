/*
 * Pairs a live ID with a channel string, written by Gson as LiveId and Channel.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class LiveShareParam(
    @SerializedName("LiveId")
    val LiveId: Int,
    @SerializedName("Channel")
    val Channel: String
)
