/*
 * Gson maps one page of product reviews with the current page, total pages and total count; every
 * field is nullable.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName

data class ProductReviewListResp(
    @SerializedName("comment_list") val commentList: List<ReviewedDetail>?,
    @SerializedName("cur_page") val curPage: Int?,
    /**
     * Total count of ReviewedDetail in list
     */
    @SerializedName("sum_count") val sumCount: Int?,
    @SerializedName("total_page") val totalPage: Int?
)
