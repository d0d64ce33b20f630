/*
 * Holds one comment with its goods, rank, text and images.
 */
package com.taltevan.lovelywholesale.bean

/**
 * comment_img may be null, which readers must treat apart from an empty list.
 */
data class Comment(
    val add_time: String,
    val child_replay: List<Any>,
    val comment_goods_img: String,
    val comment_goods_name: String,
    val comment_id: Int,
    val comment_img: List<String>?,//可能为null
    val comment_rank: Int,
    val content: String,
    val size_en: String,
    val user_name: String,
)
