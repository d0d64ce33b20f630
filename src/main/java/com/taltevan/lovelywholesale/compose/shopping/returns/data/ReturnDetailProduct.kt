/*
 * Holds one product line of a return as Gson reads it from JSON, each property bound to the
 * capitalized key named in its SerializedName annotation.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

/**
 * Qty is parsed as an Int and HasPop as a Boolean; popText is the only property typed nullable.
 */
data class ReturnDetailProduct(
    @SerializedName("Sku") val sku: String,
    @SerializedName("Image") val image: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Color") val color: String,
    @SerializedName("Size") val size: String,
    @SerializedName("Qty") val qty: Int,
    @SerializedName("Status") val status: String,
    @SerializedName("StatusColor") val statusColor: String,
    @SerializedName("HasPop") val hasPop: Boolean,
    @SerializedName("PopText") val popText: String?,
    @SerializedName("PriceText") val priceText: String
)
