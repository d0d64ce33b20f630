package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

// 购物车摘要
data class LWCartSummary(
    @SerializedName("cart_amount")
    val cartAmount: String,
    @SerializedName("cart_item_number")
    val skuTotal: Int,
    @SerializedName("symbol")
    val symbol: String
)
