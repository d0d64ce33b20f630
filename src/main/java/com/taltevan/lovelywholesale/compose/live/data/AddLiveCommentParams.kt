/*
 * Request body for posting a live comment. Gson writes each field under its capitalized
 * SerializedName key.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class AddLiveCommentParams(

    @SerializedName("LiveId")
    val liveId: Int,
    // 直播id
    @SerializedName("Content")
    val content: String,
    // 评论内容
    @SerializedName("AtUserName")
    val atUserName: String?,
    // at 用户名
)
