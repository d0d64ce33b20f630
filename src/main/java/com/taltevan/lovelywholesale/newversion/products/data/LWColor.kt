/*
 * Plain class rather than a data class, so equality is by reference; every property is nullable
 * and isCheck alone is mutable.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to a snake_case JSON key of the same meaning.
 */
class LWColor(
    @SerializedName("color")
    val color: String?,
    @SerializedName("color_id")
    val colorId: Int?,
    @SerializedName("goods_id")
    val goodsId: Int?,
    @SerializedName("goods_name")
    val goodsName: String?,
    @SerializedName("goods_sn")
    val goodsSn: String?,

    @SerializedName("goods_thumb")
    val goodsThumb: String?,
    @SerializedName("is_check")
    var isCheck: Int?,
    @SerializedName("rgb")
    val rgb: String?,
)
