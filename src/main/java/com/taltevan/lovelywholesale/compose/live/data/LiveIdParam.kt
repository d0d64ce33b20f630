/*
 * Wraps a single live ID, written by Gson under the key LiveId.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class LiveIdParam(
    @SerializedName("LiveId")
    val LiveId: Int
)
