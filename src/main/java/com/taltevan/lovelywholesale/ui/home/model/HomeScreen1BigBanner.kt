/*
 * Immutable record of a topic image, title and link fields plus a sort order; only url and top_url
 * may be null.
 */
package com.taltevan.lovelywholesale.ui.home.model

data class HomeScreen1BigBanner(
    val index_topic_img: String,
    val index_topic_title: String,
    val index_topic_url: String,
    val sort: Int,
    val url_type: Int,
    val url_id: String,
    val url_code: String,
    val url: String?,
    val top_url: String?
)
