/*
 * Holds one top banner entry: its image, title, link target fields and an optional filter type.
 */
package com.taltevan.lovelywholesale.ui.category.data

data class TopBannerDetail(
    val top_image: String,
    val url_type: Int,
    val top_title: String?,
    val url_id: String,
    val url_code: String,
    val url: String?,
    val top_url: String?,
    val filter_type: Int?,
) {

}
