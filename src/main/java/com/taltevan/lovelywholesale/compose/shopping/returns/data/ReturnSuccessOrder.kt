/*
 * Carries the single numeric id read from the JSON key ReturnOrderId.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnSuccessOrder(
    @SerializedName("ReturnOrderId")
    val returnOrderId:Int
)
