/*
 * Holds a Gson-mapped response with a required switch flag and clerk title/content pair, plus
 * optional SMS text, a view-more block with text, title and link, and an email title with head and
 * foot text.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by their serialized names, so an absent optional key leaves that property
 * null.
 */
data class SharingSwitchResult(
    @SerializedName("switch")
    val switch: Boolean,
    @SerializedName("clerk")
    val clerk: TitleContent,
    @SerializedName("smsContent")
    val smsContent: String? = null,
    @SerializedName("viewMore")
    val viewMore: ViewMore? = null,
    @SerializedName("emailContent")
    val emailContent: EmailContent? = null
) {
    data class TitleContent(
        @SerializedName("title")
        val title: String,
        @SerializedName("content")
        val content: String
    )

    data class ViewMore(
        @SerializedName("text")
        val text: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("link")
        val link: String
    )

    /**
     * The snake_case JSON keys content_head and content_foot map onto the camelCase properties.
     */
    data class EmailContent(
        @SerializedName("title")
        val title: String,
        @SerializedName("content_head")
        val contentHead: String,
        @SerializedName("content_foot")
        val contentFoot: String
    )
}
