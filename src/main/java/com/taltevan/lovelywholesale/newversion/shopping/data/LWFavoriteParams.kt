package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

// 添加到收藏夹的参数
data class LWFavoriteParams(
    @SerializedName("goods_id")
    val productId: Int,
    @SerializedName("is_test")
    val isTestStyle: Boolean
)
