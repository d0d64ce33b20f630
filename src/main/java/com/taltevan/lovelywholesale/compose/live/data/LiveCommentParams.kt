/*
 * Carries a live ID and a page number, which Gson writes under the keys LiveId and page.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class LiveCommentParams(
    @SerializedName("LiveId") val LiveId: Int,
    @SerializedName("page") val page: Int,
)
