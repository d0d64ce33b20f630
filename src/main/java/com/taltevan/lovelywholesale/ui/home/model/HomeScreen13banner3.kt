/*
 * Matches HomeScreen13banner1 field for field, and the data-class equality, hashing and copy use
 * all eight properties, url_type included.
 */
package com.taltevan.lovelywholesale.ui.home.model

data class HomeScreen13banner3(
    val index_topic_img: String,
    val index_topic_title: String,
    val index_topic_url: String,
    val url_type: Int,
    val url_id: String,
    val url_code: String,
    val url: String?,
    val top_url: String?
)
