/*
 * Gson-mapped summary row pairing a title and symbol with a numeric amount; each JSON key matches
 * its property name.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.data

import com.google.gson.annotations.SerializedName

data class LWOrderSummaryItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("amount")
    val amount: Double
)
