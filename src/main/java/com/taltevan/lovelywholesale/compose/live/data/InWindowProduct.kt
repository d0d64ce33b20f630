package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class InWindowProduct(

    @SerializedName("GoodsId") val GoodsId: Int,
    @SerializedName("GoodsSn") val GoodsSn: String,
    @SerializedName("GoodsName") val GoodsName: String,
    @SerializedName("GoodsNumber") val GoodsNumber: Int,
    @SerializedName("CategoryId") val CategoryId: Int,
    @SerializedName("CategoryName") val CategoryName: String,
    @SerializedName("GoodsThumb") val GoodsThumb: String,
    @SerializedName("AwsGoodsThump") val AwsGoodsThump: String,
    // 折扣
    @SerializedName("IsPromote") val IsPromote: Int,
    @SerializedName("PromoteEndDate") val PromoteEndDate: Int, // 折扣到期
    // 秒杀
    @SerializedName("IsSeckill") val IsSeckill: Int,
    @SerializedName("SkgEndTime") val SkgEndTime: Int,  // 秒杀结束时间

    @SerializedName("Stock") val Stock: Int,  // 库存数量
    @SerializedName("Only") val Only: Int,
    @SerializedName("Off") val Off: Int,

    @SerializedName("WebShopPriceCurrency") val WebShopPriceCurrency: String,

    @SerializedName("WebMarketPriceCurrency") val WebMarketPriceCurrency: String?,

    @SerializedName("GoodsSize") val GoodsSize: String?,
)
