/*
 * Pairs the Sku string with an integer Qty, both mapped from JSON.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class SkuQty(
    @SerializedName("Sku")
    val Sku:String,
    @SerializedName("Qty")
    val Qty:Int
)
