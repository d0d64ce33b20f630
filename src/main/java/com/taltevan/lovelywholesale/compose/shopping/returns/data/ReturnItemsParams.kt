/*
 * Wraps a single order id, serialized by Gson under OrderId.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnItemsParams(
    @SerializedName("OrderId") val OrderId: Int
)
