/*
 * Holds one page of live comments plus the total count and page count. Because liveComments can be
 * null, callers must handle a missing list.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class ConversationPage(
    @SerializedName("LiveCommentsNum")
    val liveCommentsNum: Int,
    // 直播评论总数
    @SerializedName("PageCount")
    val pageCount: Int,
    // 总页数
    @SerializedName("LiveComments")
    val liveComments: List<Conversation>?
    // 评论集合
)
