/*
 * Holds one picture's image and thumbnail URLs, each in two variants; the accessors choose which
 * to show.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class LWPicture(
    @SerializedName("img_id") val imgId: Int?,
    @SerializedName("img_url") val imgUrl: String?,
    @SerializedName("aws_img_url") val awsImageUrl: String?,
    @SerializedName("thumb_url") val thumbUrl: String?,
    @SerializedName("aws_thumb_url") val awsThumbUrl: String?
) {
    /**
     * Uses aws_img_url unless it is null, then img_url; returns null if both are.
     */
    fun theImage(): String? = awsImageUrl ?: imgUrl
    /**
     * Same fallback order, for thumbnails.
     */
    fun theThumbUrl(): String? = awsThumbUrl ?: thumbUrl
}
