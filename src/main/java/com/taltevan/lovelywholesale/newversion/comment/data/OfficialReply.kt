/*
 * Gson maps a reply's name, content and points; each may be absent, so all are nullable.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName

data class OfficialReply(
    @SerializedName("name") val name: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("points") val points: Int?,
)
