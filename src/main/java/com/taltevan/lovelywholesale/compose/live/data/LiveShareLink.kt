package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

/**
 * Share payload; Content and Link may be null, while TemplateId and Params are declared non-null
 * but not checked at parse time.
 */
data class LiveShareLink(
    @SerializedName("Content")
    val Content: String?,
    @SerializedName("Link")
    val Link: String?,
    @SerializedName("TemplateId")
    val TemplateId: String,
    @SerializedName("Params")
    val Params: Map<String, String>
)
