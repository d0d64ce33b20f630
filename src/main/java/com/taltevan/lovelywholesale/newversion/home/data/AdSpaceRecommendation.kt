/*
 * Recommendation block that holds an optional goods list, a Deadline and link fields; every
 * property defaults to null, so it can still be built from partial data.
 */
package com.taltevan.lovelywholesale.newversion.home.data

import com.taltevan.lovelywholesale.ui.home.model.Goods

data class AdSpaceRecommendation(
    val goods_list: List<Goods>? = null,
    val time: Deadline? = null,
    val index_topic_url: String?= null,
    val url_type: Int?= null,
    val url_id: String?= null,
    val url_code: String?= null,
    val filter_type: Int?= null
)
