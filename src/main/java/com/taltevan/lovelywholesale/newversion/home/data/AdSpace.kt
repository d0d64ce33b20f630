/*
 * Value record for one ad space; every field except the Int url_type may be null.
 */
package com.taltevan.lovelywholesale.newversion.home.data

data class AdSpace(
    val index_topic_img: String?,
    val index_topic_title: String?,
    val index_topic_url: String?,
    val url_type: Int,
    val url_id: String?,
    val url_code: String?,
    val url: String?,
    val top_url: String?,
)
