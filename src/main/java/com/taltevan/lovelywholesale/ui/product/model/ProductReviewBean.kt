/*
 * Models a paged product-review response that fastjson fills from JSON: a wrapper with code, flag
 * and message holds one Data page, and each Comment in it carries its replies, image list and
 * rank. The JSONField annotations bind snake_case keys to camelCase properties, while size_en,
 * comment_goods_name and comment_goods_img have no annotation and rely on their property names
 * matching the keys. Every field is nullable, and the paging values arrive as strings, so callers
 * must handle nulls and convert the numbers themselves.
 */
package com.taltevan.lovelywholesale.ui.product.model

import com.alibaba.fastjson.annotation.JSONField
import com.taltevan.lovelywholesale.utils.Validator

data class ProductReviewBean(
    @JSONField(name = "data")
    val `data`: Data?,
    @JSONField(name = "code")
    val code: String?,
    @JSONField(name = "flag")
    val flag: String?,
    @JSONField(name = "message")
    val message: String?
) {
    data class Data(
        @JSONField(name = "comment_list")
        val commentList: List<Comment?>?,
        @JSONField(name = "cur_page")
        val curPage: String?,
        @JSONField(name = "sum_count")
        val sumCount: String?,
        @JSONField(name = "total_page")
        val totalPage: String?
    ) {
        data class Comment(
            @JSONField(name = "add_time")
            val addTime: Long?,
            @JSONField(name = "child_replay")
            val childReplay: List<ChildReplay?>?,
            @JSONField(name = "comment_id")
            val commentId: Int?,
            @JSONField(name = "comment_img")
            val commentImg: List<String?>?,
            @JSONField(name = "comment_rank")
            val commentRank: Int?,
            @JSONField(name = "content")
            val content: String?,
            @JSONField(name = "user_name")
            val userName: String?,

            val size_en:String?,
            val comment_goods_name:String?,
            val comment_goods_img:String?
        ) {
            data class ChildReplay(
                @JSONField(name = "content")
                val content: String?,
                @JSONField(name = "name")
                val name: String?,
                @JSONField(name = "points")
                val points: Int?
            )
            // Masks an e-mail user name as first character + "***" + domain part
            fun theEncryptedName(): String {
                /**
                 * A null user name becomes an empty string, so the result is never null.
                 */
                var name = userName ?: ""
                /**
                 * Names the validator rejects are returned unchanged, unmasked.
                 */
                if(Validator.isAnEmail(name)){
                    // The substring starts at the "@", so the separator is kept in the masked
                    // result.
                    val last = name.substring(name.indexOf("@"))
                    name = "" + name.firstOrNull() + "***" + last
                }
                return name
            }
        }
    }
}
