/*
 * Pairs an order Id with a list of SkuQty entries, which Gson serializes under the JSON keys
 * OrderId and Skus.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnAmountRequestParams(
    @SerializedName("OrderId")
    val OrderId: Int,
    @SerializedName("Skus")
    val Skus: List<SkuQty>
)
