/*
 * Holds a payment redirect: a URL and token plus the order SN and id, each non-null, read from the
 * matching JSON keys.
 */
package com.taltevan.lovelywholesale.newversion.payment.data

import com.google.gson.annotations.SerializedName

data class PaymentRedirection (
    @SerializedName("url") // 支付url
    val url: String,
    @SerializedName("token") // 支付token
    val token: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("order_sn") // 支付订单sn
    val order_sn: String,
    @SerializedName("order_id") // 支付订单id
    val order_id: Long
)
