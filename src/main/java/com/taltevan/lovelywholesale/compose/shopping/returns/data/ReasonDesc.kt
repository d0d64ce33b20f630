/*
 * Gson maps one reason entry: an Id, its description text, whether a photo upload is required, and
 * a photo sample code.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

/**
 * Desc is read from the JSON key Second, matching the Seconds list in ReasonDetailData.
 */
data class ReasonDesc(
    @SerializedName("Id")
    val Id: Int,
    @SerializedName("Second")
    val Desc: String,
    @SerializedName("MustUploadPhoto")
    val MustUploadPhoto: Boolean,
    @SerializedName("PhotoSampleCode")
    val PhotoSampleCode: String
)
