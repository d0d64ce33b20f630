/*
 * Wraps the return order detail read from the JSON key ReturnOrderDetail.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnOrderDetailData(
    @SerializedName("ReturnOrderDetail")
    val returnOrderDetail: ReturnOrderDetail
)
