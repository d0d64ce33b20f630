package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

/**
 * Request body for uploading a return's tracking info; Gson writes each field under its exact
 * capitalized name.
 */
data class UploadTrkParams(
    @SerializedName("ReturnOrderId")
    val ReturnOrderId: Int,
    @SerializedName("CarrierId")
    val CarrierId: Int,
    @SerializedName("TrackingNo")
    val TrackingNo: String,
    @SerializedName("TrackingPhotos")
    val TrackingPhotos: List<String>,
)
