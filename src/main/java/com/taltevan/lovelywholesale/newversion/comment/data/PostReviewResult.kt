/*
 * Gson maps the "comment_id" of a posted review into reviewId.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName

data class PostReviewResult(
    @SerializedName("comment_id") val reviewId: Long
)
