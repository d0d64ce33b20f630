/*
 * Gson maps the "list" array of orders awaiting review; it may be null.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName

data class OrdersToBeReviewResponse(
    @SerializedName("list") val list: List<OrderTobeReview>?
)
