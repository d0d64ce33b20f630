package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

/**
 * Gson skips constructors, so absent OrderNo or Orders become null rather than defaults; callers
 * must null-check.
 */
data class ReturnOrderRecord(
    @SerializedName("OrderNo")
    val OrderNo: String? = null,
    @SerializedName("PagesCount")
    val PagesCount: Int,
    @SerializedName("Orders")
    val Orders: List<ReturnRefundOrder>? = null
)
