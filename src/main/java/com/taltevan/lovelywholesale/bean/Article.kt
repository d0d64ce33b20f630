package com.taltevan.lovelywholesale.bean

/**
 * One row of article_list; field names are the server's JSON keys.
 */
data class Article(
    val article_id: Int,
    val title: String,
    val content: String
)
