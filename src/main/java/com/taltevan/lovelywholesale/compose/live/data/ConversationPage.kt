package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

/**
 * One page of comments; LiveComments can be null, so callers must treat null as empty.
 */
data class ConversationPage(
    @SerializedName("LiveCommentsNum")
    val LiveCommentsNum: Int,
    // 直播评论总数
    @SerializedName("PageCount")
    val PageCount: Int,
    // 总页数
    @SerializedName("LiveComments")
    val LiveComments: List<Conversation>?
    // 评论集合
)
