/*
 * Product id plus an offset and limit, mapped by Gson to the goods_id, offset and limit keys.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName

data class ProductReviewPageKey(
    @SerializedName("goods_id") val productId: Int,
    @SerializedName("offset") val offset: Int,
    @SerializedName("limit") val limit: Int
)
