/*
 * Request body for uploading a return's tracking details; Gson writes the SerializedName keys, so
 * renaming properties leaves the JSON unchanged.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class UploadTrkParams(
    @SerializedName("ReturnOrderId")
    val id: Int,
    @SerializedName("CarrierId")
    val carrierId: Int,
    @SerializedName("TrackingNo")
    val trackingNo: String,
    @SerializedName("TrackingPhotos")
    val filePaths: List<String>,
)
