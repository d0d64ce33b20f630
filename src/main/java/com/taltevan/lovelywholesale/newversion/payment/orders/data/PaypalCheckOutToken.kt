/*
 * Holds a url and a token string, with no @SerializedName keys, unlike the other classes here.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.data

data class PaypalCheckOutToken(
    val url: String,
    val token: String
)
