/*
 * Gson maps a count and an optional reviewPoints string from the tips JSON.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName

data class OrdersToBeReviewTips(
    @SerializedName("count") val count: Int,
    @SerializedName("reviewPoints") val reviewPoints: String?
)
