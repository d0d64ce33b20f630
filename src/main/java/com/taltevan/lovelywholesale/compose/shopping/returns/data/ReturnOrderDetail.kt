package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

/**
 * StatusDescription and TrackingNo are nullable and may be absent. Every other field is declared
 * non-null, but Gson can still leave it null if the key is missing, so a null check belongs
 * wherever server data is uncertain. Steps and Items hold nested objects that Gson parses through
 * their own SerializedName keys.
 */
data class ReturnOrderDetail(
    @SerializedName("Id") val Id: Int,
    @SerializedName("ViewType") val ViewType: String,
    @SerializedName("Status") val Status: String,
    @SerializedName("StatusColor") val StatusColor: String,
    @SerializedName("Steps") val Steps: List<ReturnProgress>,
    @SerializedName("Items") val Items: List<ReturnDetailProduct>,
    @SerializedName("StatusDescription") val StatusDescription: String?,
    @SerializedName("ReturnPolicy") val ReturnPolicy: String,
    @SerializedName("Support") val Support: String,
    @SerializedName("ApplicationTime") val ApplicationTime: String,
    @SerializedName("TrackingNo") val TrackingNo: String?,
    @SerializedName("ReturnOrderNo") val ReturnOrderNo: String,
    @SerializedName("BeRefundedAmount") val BeRefundedAmount: String,
    @SerializedName("PaymentMethod") val PaymentMethod: String,
    @SerializedName("UploadTrkTitle1") val UploadTrkTitle1: String,
    @SerializedName("UploadTrkTitle2") val UploadTrkTitle2: String
)
