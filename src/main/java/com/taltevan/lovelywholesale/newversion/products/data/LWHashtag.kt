/*
 * Gson model for a hashtag; several properties are renamed from their JSON keys, such as
 * boost_image to iconUrl and index_topic_url to redirectUrl.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

/**
 * Only id and name are non-nullable; urlType has no default, so Kotlin callers must pass it while
 * other optional fields can be omitted.
 */
data class LWHashtag(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("boost_image")
    val iconUrl: String? = null,
    @SerializedName("is_boost")
    val isBoost: Int? = null,
    @SerializedName("url_type")
    val urlType: Int?,
    @SerializedName("url_code")
    val urlCode: String? = null,
    @SerializedName("url_id")
    val urlId: String? = null,
    @SerializedName("index_topic_url")
    val redirectUrl: String? = null,
    @SerializedName("app_val")
    val appVal: String? = null,
    @SerializedName("index_topic_title")
    val title: String? = null,
    @SerializedName("filter_type")
    val filterType: Int? = null,
)
