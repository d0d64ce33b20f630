package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

// 添加商品到购物车(编辑商品购物车)
data class EditCartParams(
    @SerializedName("rec_id")
    val recId: Int,
    @SerializedName("goods_id")
    val goodsId: Int,
    @SerializedName("color_id")
    val colorId: Int?,
    @SerializedName("size_id")
    val sizeId: Int?
)
