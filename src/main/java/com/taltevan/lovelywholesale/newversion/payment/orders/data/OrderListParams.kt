/*
 * Gson-mapped list request whose names differ from its JSON keys: page serializes as offset, and
 * pageSize serializes as limit.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.data

import com.google.gson.annotations.SerializedName

data class OrderListParams(
    @SerializedName("offset")
    val page: Int,
    @SerializedName("limit")
    val pageSize: Int,
    @SerializedName("order_status")
    val orderStatus: Int
)
