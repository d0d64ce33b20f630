/*
 * Immutable record for one ad-space entry, holding ids, sort and type numbers, optional link,
 * title and topic fields, and a goods list with its PageParam.
 */
package com.taltevan.lovelywholesale.newversion.home.data

/**
 * goods_list holds the ui.home.model Goods type, not this package's Goods. goods_page is required,
 * and cat_name must be passed even though it is nullable.
 */
data class GoodsAdSpacesFlow(
    val id: Long,
    val top_id: Int,
    val cat_type: Int,
    val cat_id: Int,
    val like: String? = null,
    val app_type_id: Int,
    val app_link: String? = null,
    val title: String? = null,
    val sort: Int,
    val type: Int,
    val add_time: Long,
    val cat_name: String?,
    val url: String? = null,
    val goods_list: List<com.taltevan.lovelywholesale.ui.home.model.Goods>? = null,
    val goods_page: PageParam,
    val index_topic_title: String? = null,
    val index_topic_url: String?=null,
    val url_type: Int?=null,
    val url_id: String?=null,
    val url_code: String?=null,
)
