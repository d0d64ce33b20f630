/*
 * Gson request body for a payment call, with serialized names matching the backend keys; channel
 * defaults to "Android", as MyDropInServiceHelper sends.
 */
package com.taltevan.lovelywholesale.dropin

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PaymentCallParams(
    @SerializedName("order_sn")
    val orderSN: String,
    @SerializedName("paymentMethod")
    val paymentMethod: JsonObject,
    @SerializedName("storePaymentMethod")
    val storePaymentMethod: Boolean,
    @SerializedName("channel")
    val channel: String = "Android",
)
