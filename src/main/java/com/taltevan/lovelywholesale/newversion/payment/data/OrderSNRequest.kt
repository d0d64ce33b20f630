/*
 * Pairs an order SN with a nullable payment method id under Gson keys order_sn and
 * payment_method_id.
 */
package com.taltevan.lovelywholesale.newversion.payment.data

import com.google.gson.annotations.SerializedName

data class OrderSNRequest(
    // 订单SN
    @SerializedName("order_sn")
    val orderSN: String,

    // 支付方式id，可为空
    @SerializedName("payment_method_id")
    val paymentMethodId: String?
)
