/*
 * Describes a product subtitle entry read from JSON, with Kotlin names that differ from the keys,
 * such as trigger_type read into actionType.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

/**
 * Only url, contentDescList and popupIcon are nullable, and only url and popupIcon have defaults.
 */
data class LWSubTitle(
    @SerializedName("trigger_type")
    val actionType: Int,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("copywriting_data")
    val contentDescList: List<String>?,
    @SerializedName("copywriting")
    val contentDesc: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("title_img")
    val titleBg: String,
    @SerializedName("word_color")
    val titleTextColor: String,
    @SerializedName("title_name")
    val titleName: String,
    @SerializedName("popup_img")
    val popupIcon: String? = null,
)
