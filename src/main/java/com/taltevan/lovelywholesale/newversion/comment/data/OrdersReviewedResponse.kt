/*
 * Gson maps one page of reviewed results: a total, an offset and a nullable list.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName

data class OrdersReviewedResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("offset") val offset: Int,
    @SerializedName("list") val list: List<ReviewedDetail>?
)
