/*
 * Models the full detail of one return as Gson reads it: status text and color, progress steps,
 * product lines, policy and support text, refund amount, payment method and tracking data. Each
 * Items entry is parsed with ReturnDetailProduct's keys and each Steps entry as a ReturnProgress.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

/**
 * statusDescription and trackingNo are the only nullable strings; returnStatusId stores nothing
 * and returns viewType on every read.
 */
data class ReturnOrderDetail(
    @SerializedName("Id") val id: Int,
    @SerializedName("ViewType") val viewType: String,
    @SerializedName("Status") val status: String,
    @SerializedName("StatusColor") val statusColor: String,
    @SerializedName("Steps") val steps: List<ReturnProgress>,
    @SerializedName("Items") val items: List<ReturnDetailProduct>,
    @SerializedName("StatusDescription") val statusDescription: String?,
    @SerializedName("ReturnPolicy") val returnPolicy: String,
    @SerializedName("Support") val support: String,
    @SerializedName("ApplicationTime") val applicationTime: String,
    @SerializedName("TrackingNo") val trackingNo: String?,
    @SerializedName("ReturnOrderNo") val returnOrderNo: String,
    @SerializedName("BeRefundedAmount") val beRefundedAmount: String,
    @SerializedName("PaymentMethod") val paymentMethod: String,
    @SerializedName("UploadTrkTitle1") val uploadTrkTitle1: String,
    @SerializedName("UploadTrkTitle2") val uploadTrkTitle2: String
) {
    /** The status alias the server gives the return (`ViewType`, see ReturnStatus.of). */
    val returnStatusId: String get() = viewType
}
