/*
 * Holds one image string, which Gson reads and writes under the key base64_img.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class UploadPhotoParams(
    @SerializedName(value = "base64_img", alternate = [])
    val base64Img: String
)
