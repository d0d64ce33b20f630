/*
 * Pairs an order id with a page number, sent as OrderId and PageNo.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnOrderParams(
    @SerializedName("OrderId")
    val orderId: Int,
    @SerializedName("PageNo")
    val pageNo: Int
)
