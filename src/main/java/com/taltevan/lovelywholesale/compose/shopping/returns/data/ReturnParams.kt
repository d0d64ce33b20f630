/*
 * Asks to return items of one order with a description, a nullable policy popup code and the item
 * list, each keyed by its own name.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnParams(
    @SerializedName("OrderId")
    val OrderId: Int,
    @SerializedName("Description")
    val Description: String,
    @SerializedName("PolicyPopupCode")
    val PolicyPopupCode: String?,
    @SerializedName("Items")
    val Items: List<ReturnItemDetail>,
)
