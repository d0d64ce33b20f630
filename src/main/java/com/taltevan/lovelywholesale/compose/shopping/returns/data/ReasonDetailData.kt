/*
 * Groups a First label with a list of ReasonDesc entries read from the JSON key Seconds; the list
 * is nullable and defaults to null.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReasonDetailData(
    @SerializedName("First")
    val First: String,

    @SerializedName("Seconds")
    val Seconds: List<ReasonDesc> ?= null
)
