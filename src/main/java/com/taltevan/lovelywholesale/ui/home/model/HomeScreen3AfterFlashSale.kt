/*
 * Same fields as HomeScreen2AfterNew; as a data class it gets value equality and copy, and only
 * url and top_url are nullable.
 */
package com.taltevan.lovelywholesale.ui.home.model

data class HomeScreen3AfterFlashSale(
    val index_topic_img: String,
    val index_topic_title: String,
    val index_topic_url: String,
    val url_type: Int,
    val url_id: String,
    val url_code: String,
    val url: String?,
    val top_url: String?
)
