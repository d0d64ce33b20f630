/*
 * Describes the fields of one review under the JSON keys Gson maps through @SerializedName. The
 * three ids are required; every rating, text and image field is optional.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName

/**
 * Only rating has a non-null default (0). The other optional fields default to null, so a key
 * built from the ids alone carries no content.
 */
data class ReviewKey(
    @SerializedName("goods_id")
     val productId: Long,
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("rec_id")
    val recId: Long,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("comment_rank")
    val rating: Int = 0,
    @SerializedName("size_comment")
    val sizeRating: Int? = null,
    @SerializedName("bad_comment")
    val negativeRatingReasons: String? = null,
    @SerializedName("logistics_rank")
    val logisticsRating: Int? = null,
    @SerializedName("logistics_bad_comment")
    val negativeLogisticsRatingReasons: String? = null,
    @SerializedName("images")
    val images: List<String>? = null
)
