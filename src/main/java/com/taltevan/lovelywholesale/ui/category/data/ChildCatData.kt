/*
 * One child category entry with its image and names, where the link fields (url_type, url_id,
 * url_code, url) and filter_type may be null.
 */
package com.taltevan.lovelywholesale.ui.category.data

data class ChildCatData(
    val nav_id: Int,
    val nav_image: String,
    val nav_name: String,
    val nav_name_zh: String,
    val parent_id: Int,
    val url_type : Int?,
    val url_id : String?,
    val url_code : String?,
    val url : String?,
    val filter_type: Int?
)
