/*
 * Holds one live-stream comment as parsed by Gson, with its identity based only on commentId.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class Conversation(
    @SerializedName("CommentId")
    val commentId: Int = 0,
    // 评论id
    @SerializedName("LiveId")
    val liveId: Int = 0,
    // 直播 ID
    @SerializedName("UserId")
    val userId: Int = 0,
    // 用户id
    @SerializedName("ImgBinary")
    val imgBinary: String?,
    // 用户头像 null
    @SerializedName("UserName")
    val userName: String,
    // 用户名
    @SerializedName("VipName")
    val vipName: String = "",
    // vip 名字
    @SerializedName("VipIcon")
    val vipIcon: String,
    // vip icon
    @SerializedName("VipBackgroundImg")
    val vipBackgroundImg: String = "",
    // vip 背景图
    @SerializedName("VipBackgroundIcon")
    val vipBackgroundIcon: String = "",
    @SerializedName("Content")
    val content: String,
    // 评论内容
    @SerializedName("CreateDateUnix")
    val createDateUnix: Long = 0,
    // 评论日期 unix
    @SerializedName("AtUserName")
    val atUserName: String?,
    // at 用户名
    @SerializedName("IsMaster")
    val isMaster: Boolean
    // 是否 主播 bool
) {
    // 仅按评论 id 判断相等
    override fun equals(other: Any?): Boolean {
        // Equality ignores every field except commentId. For example, copy(content = "x") still
        // equals the original, so sets, distinct() and list diffing treat any two comments with
        // the same id as one item.
        return other is Conversation && commentId == other.commentId
    }

    /**
     * Returns commentId itself, so equal comments always hash alike.
     */
    override fun hashCode(): Int {
        return commentId
    }
}
