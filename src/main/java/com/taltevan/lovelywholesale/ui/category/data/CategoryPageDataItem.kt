/*
 * One top-level category with its ids, names, optional child modules and banner.
 */
package com.taltevan.lovelywholesale.ui.category.data

data class CategoryPageDataItem(
    val child: List<ItemChild>?,
    val nav_id: Int,
    val nav_name: String,
    val nav_name_zh: String,
    val parent_id: Int,
    val top_banner: TopBanner?
)
