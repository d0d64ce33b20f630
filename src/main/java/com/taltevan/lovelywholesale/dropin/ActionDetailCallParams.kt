/*
 * Holds an order number and optional payment action result fields, which Gson reads and writes
 * under the JSON keys named in each annotation.
 */
package com.taltevan.lovelywholesale.dropin

import com.google.gson.annotations.SerializedName

data class ActionDetailCallParams(
    @SerializedName("order_sn")
        val orderSN: String,
    @SerializedName("paymentData")
        val paymentData: String?,
    @SerializedName("MD")
        val MD: String?,
    @SerializedName("PaRes")
        val PaRes: String?,
    @SerializedName("redirectResult")
        val redirectResult: String?
)
