/*
 * Holds review reward settings mapped through Gson keys: a content length and an image count, each
 * paired by key name with its points, plus optional hint texts for both.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName

data class ReviewPointsConfig(
    @SerializedName("content_length")
    val contentLength: Int,
    @SerializedName("image_length")
    val imagesCount: Int,
    @SerializedName("content_get_point")
    val contentPoints: Int,
    @SerializedName("image_get_point")
    val imagesPoints: Int,
    @SerializedName("content_desc")
    val contentHint: String?,
    @SerializedName("image_desc")
    val imagesHint: String?

)
