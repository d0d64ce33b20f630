package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys Text, BgColor, Color and Code onto these properties.
 */
data class PolicyOptionData(
    @SerializedName("Text") val text: String,
    @SerializedName("BgColor") val bgColor: String,
    @SerializedName("Color") val color: String,
    @SerializedName("Code") val code: String
)
