/*
 * Gson model of one comment from a remote response, with every field nullable so absent JSON keys
 * can stay null; child_replay holds the nested replies as RemoteReply items.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName

data class RemoteComment(
    @SerializedName("comment_id") val commentId: Int?,
    @SerializedName("add_time") val addTime: Long?,
    @SerializedName("child_replay") val replyList: List<RemoteReply>?,
    @SerializedName("comment_img") val commentImg: List<String>?,
    @SerializedName("comment_rank") val commentRank: Int?,
    @SerializedName("content") val content: String?,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("size_en") val sizeEn: String?,
    @SerializedName("comment_goods_name") val productName: String?,
    @SerializedName("comment_goods_img") val productImage: String?
)
