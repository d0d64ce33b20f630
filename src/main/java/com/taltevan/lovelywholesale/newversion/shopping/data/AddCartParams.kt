package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

/**
 * 购物车-添加商品
 *
 * {
 * "goods_id": 0,
 * "color_id": 0,
 * "size_id": 0,
 * "goods_number": 0
 * }
 */
data class AddCartParams(
    @SerializedName("goods_id")
    val goodsId: Int,
    @SerializedName("color_id")
    val colorId: Int?,
    @SerializedName("size_id")
    val sizeId: Int?,
    @SerializedName("goods_number")
    val count: Int
)
