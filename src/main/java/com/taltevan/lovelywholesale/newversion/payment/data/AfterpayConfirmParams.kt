/*
 * Request body for confirming an Afterpay order; Gson writes the fields under the keys OrderToken
 * and OrderSn.
 */
package com.taltevan.lovelywholesale.newversion.payment.data

import com.google.gson.annotations.SerializedName

data class AfterpayConfirmParams(
    @SerializedName("OrderToken") val OrderToken: String? = null,
    @SerializedName("OrderSn") val OrderSn: String? = null
)
