/*
 * Describes one returned item: SKU, quantity, an optional reason id and a list of photo strings.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnItemDetail(
    @SerializedName("Sku") val Sku: String,
    @SerializedName("Qty") val Qty: Int,
    @SerializedName("ReasonId") val ReasonId: Int?,
    @SerializedName("Photos") val Photos: List<String>
)
