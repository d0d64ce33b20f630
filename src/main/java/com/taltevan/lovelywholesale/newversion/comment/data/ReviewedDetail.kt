/*
 * Models a review that has already been posted, as mapped by Gson keys, and builds a display name
 * that hides most of an email address.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName
import com.taltevan.lovelywholesale.utils.Validator

data class ReviewedDetail(
    @SerializedName("comment_id")
    val reviewId: Long,
    @SerializedName("user_name")
    val username: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("comment_rank")
    val commentRank: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("review_status")
    val reviewStatus: Int,
    @SerializedName("add_time")
    val addTime: Long,
    @SerializedName("goods_id")
    val productId: Long,
    @SerializedName("goods_name")
    val productName: String,
    @SerializedName("goods_attr")
    val productAttrs: String,
    @SerializedName("goods_img")
    val productImage: String,
    @SerializedName("comment_img")
    val commentImg: List<String>?,
    // 尺码感受
    @SerializedName("size_comment")
    val sizeLabel: String?,
    // 吐槽原因
    @SerializedName("bad_comment_arr")
    val negativeLabels: List<String>?,
    @SerializedName("child_replay")
    val officialReply: List<OfficialReply>? = null
) {
    /**
     * Equality and hash use reviewId alone, so two instances with the same id but different
     * content or replies count as equal.
     */
    override fun equals(other: Any?): Boolean = other is ReviewedDetail && other.reviewId == this.reviewId
    override fun hashCode(): Int = reviewId.hashCode()
    // Masks an email-like name, keeping only its first character and the part from '@' on
    fun theEncryptedName(): String {
        // Falls back to email when username is null or empty. The isNullOrEmpty smart cast keeps
        // usn a non-null String.
        var usn = if (username.isNullOrEmpty()) email else username
        if (Validator.isAnEmail(usn)) {
            usn = "${usn.firstOrNull()}***${usn.substring(usn.indexOf("@"))}"
        }
        // A name that is not an email is returned unmasked.
        return usn
    }

}
