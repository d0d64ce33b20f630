/*
 * Share data read by Gson; content and link may be null, while templateId and the string params
 * map are declared non-null.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class LiveShareLink(
    @SerializedName("Content")
    val content: String?,
    @SerializedName("Link")
    val link: String?,
    @SerializedName("TemplateId")
    val templateId: String,
    @SerializedName("Params")
    val params: Map<String, String>
)
