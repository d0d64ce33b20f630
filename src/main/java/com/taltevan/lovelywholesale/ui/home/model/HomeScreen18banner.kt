/*
 * Has the same eight fields as HomeScreen13banner1 except that index_topic_title may be null, so
 * code reading the title must handle null.
 */
package com.taltevan.lovelywholesale.ui.home.model

data class HomeScreen18banner(
    val index_topic_img: String,
    val index_topic_title: String?,
    val index_topic_url: String,
    val url_type: Int,
    val url_id: String,
    val url_code: String,
    val url: String?,
    val top_url: String?
)
