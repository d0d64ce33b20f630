/*
 * Has the same fields and nullability as HomeScreen13banner1 but is a separate type, so instances
 * of the two never compare equal.
 */
package com.taltevan.lovelywholesale.ui.home.model

data class HomeScreen13banner2(
    val index_topic_img: String,
    val index_topic_title: String,
    val index_topic_url: String,
    val url_type: Int,
    val url_id: String,
    val url_code: String,
    val url: String?,
    val top_url: String?
)
