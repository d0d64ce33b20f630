package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

/**
 * Gson body for posting a live comment; AtUserName may be null when no user is mentioned.
 */
data class AddLiveCommentParams(

    @SerializedName("LiveId")
    val LiveId: Int,
    // 直播id
    @SerializedName("Content")
    val Content: String,
    // 评论内容
    @SerializedName("AtUserName")
    val AtUserName: String?,
    // at 用户名
)
