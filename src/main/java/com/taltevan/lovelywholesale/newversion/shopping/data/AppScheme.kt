/*
 * Holds a title, a URL and an optional code, id, type and filter. It copies them field by field
 * into a RedirectionParams.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.taltevan.lovelywholesale.newversion.params.RedirectionParams

data class AppScheme(
    val index_topic_title: String,
    val index_topic_url: String,
    val url_code: String?,
    val url_id: String?,
    val url_type: Int?,
    val filter_type: Int?
) {
    /**
     * Null fields pass through as null. The topic URL becomes redirectUrl, and the topic title
     * becomes title.
     */
    fun toRedirectionParams(): RedirectionParams {
        return RedirectionParams(
            urlType = url_type,
            urlCode = url_code,
            urlId = url_id,
            redirectUrl = index_topic_url,
            title = index_topic_title,
            filterType = filter_type
        )
    }
}
