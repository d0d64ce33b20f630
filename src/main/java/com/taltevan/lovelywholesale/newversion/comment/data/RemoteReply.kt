/*
 * Gson model of one reply nested in a comment; note is typed non-null, unlike content and name.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName

data class RemoteReply(
    @SerializedName("content") val content: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("note") val note: String
)
