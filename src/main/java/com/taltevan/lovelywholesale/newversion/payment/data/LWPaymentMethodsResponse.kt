package com.taltevan.lovelywholesale.newversion.payment.data

import com.google.gson.annotations.SerializedName
import com.taltevan.lovelywholesale.dropin.MyAdyenOrderInfo

/**
 * Response holding the available payment methods and the order info.
 */
data class LWPaymentMethodsResponse (
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String? = null,
    @SerializedName("payment") val payment: Map<String, Any>,
    @SerializedName("order_info" ) val orderInfo : MyAdyenOrderInfo,
)
