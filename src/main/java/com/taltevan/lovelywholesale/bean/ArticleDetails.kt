/*
 * Holds one article's fields as an immutable value; content_html is the only nullable property, so
 * every other field must be supplied.
 */
package com.taltevan.lovelywholesale.bean

data class ArticleDetails(
    val add_time: Int,
    val article_id: Int,
    val article_title_style: String,
    val article_type: Int,
    val author: String,
    val author_email: String,
    val cat_id: Int,
    val content: String,
    val content_html: String?,
    val content_spain: String,
    val description: String,
    val file_url: String,
    val is_open: Int,
    val keywords: String,
    val link: String,
    val open_type: Int,
    val sort_order: Int,
    val title: String
)
