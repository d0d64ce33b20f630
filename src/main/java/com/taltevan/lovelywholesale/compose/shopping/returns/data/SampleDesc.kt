/*
 * Pairs a Type string with a Content string, both read from JSON.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class SampleDesc(
    @SerializedName("Type")
    val Type:String,
    @SerializedName("Content")
    val Content:String
)
