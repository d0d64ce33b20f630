package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one live comment; ImgBinary and AtUserName may be null.
 */
data class Conversation(
    @SerializedName("CommentId")
    val CommentId: Int,
    // 评论id
    @SerializedName("LiveId")
    val LiveId: Int,
    // 直播 ID
    @SerializedName("UserId")
    val UserId: Int,
    // 用户id
    @SerializedName("ImgBinary")
    val ImgBinary: String?,
    // 用户头像 null
    @SerializedName("UserName")
    val UserName: String,
    // 用户名
    @SerializedName("VipName")
    val VipName: String,
    // vip 名字
    @SerializedName("VipIcon")
    val VipIcon: String,
    // vip icon
    @SerializedName("VipBackgroundImg")
    val VipBackgroundImg: String,
    // vip 背景图
    @SerializedName("VipBackgroundIcon")
    val VipBackgroundIcon: String,
    @SerializedName("Content")
    val Content: String,
    // 评论内容
    @SerializedName("CreateDateUnix")
    val CreateDateUnix: Long,
    // 评论日期 unix
    @SerializedName("AtUserName")
    val AtUserName: String?,
    // at 用户名
    @SerializedName("IsMaster")
    val IsMaster: Boolean
    // 是否 主播 bool
) {
    // 仅按评论 id 判断相等
    override fun equals(other: Any?): Boolean {
        // Equality ignores every field except CommentId, so the same comment with changed content
        // still counts as equal, and collections drop it as a duplicate.
        return other is Conversation && CommentId == other.CommentId
    }

    /**
     * Must stay consistent with equals: hashing only CommentId keeps equal comments in one bucket.
     */
    override fun hashCode(): Int {
        return CommentId
    }
}
