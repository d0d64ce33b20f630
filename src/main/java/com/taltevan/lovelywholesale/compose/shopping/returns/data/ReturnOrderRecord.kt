/*
 * Holds a page count plus an optional order number and order list; Gson fills fields without the
 * constructor, so a missing PagesCount reads 0.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnOrderRecord(
    @SerializedName("OrderNo")
    val orderNo: String? = null,
    @SerializedName("PagesCount")
    val pagesCount: Int,
    @SerializedName("Orders")
    val orders: List<ReturnRefundOrder>? = null
)
