/*
 * Carries one return order id, serialized under the JSON key ReturnOrderId.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnOrderIdParams(
    @SerializedName("ReturnOrderId")
    val id: Int
)
