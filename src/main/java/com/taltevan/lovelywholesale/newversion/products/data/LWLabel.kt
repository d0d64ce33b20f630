/*
 * Describes a label by id and name, with its corner image URL mapped through a fastjson annotation
 * rather than Gson.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

data class LWLabel(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @JSONField(name = "app_filter_image")
    val cornerImageUrl: String?
)
