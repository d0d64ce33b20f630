package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection and ignores Kotlin nullability, so a missing key leaves a
 * non-null String field null at runtime. Only PopText is declared nullable, and it is read when
 * HasPop is true.
 */
data class ReturnDetailProduct(
    @SerializedName("Sku") val Sku: String,
    @SerializedName("Image") val Image: String,
    @SerializedName("Name") val Name: String,
    @SerializedName("Color") val Color: String,
    @SerializedName("Size") val Size: String,
    @SerializedName("Qty") val Qty: Int,
    @SerializedName("Status") val Status: String,
    @SerializedName("StatusColor") val StatusColor: String,
    @SerializedName("HasPop") val HasPop: Boolean,
    @SerializedName("PopText") val PopText: String?,
    @SerializedName("PriceText") val PriceText: String
)
