package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

/**
 * 上传图片响应值
 */
data class UploadPhotoResponse(
    @SerializedName("realPath")
    val realPath: String
)
