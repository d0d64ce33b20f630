/*
 * Carries the image address for a photo search; Gson names it image_url.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class SearchByPhotoParams(
    @SerializedName("image_url") val imageUrl: String
)
