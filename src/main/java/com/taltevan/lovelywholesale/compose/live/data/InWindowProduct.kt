/*
 * Holds one product record as Gson maps it from JSON, with each property bound to a capitalized
 * key by @SerializedName. Discount and flash-sale state are plain Int flags, each paired with an
 * Int end time, and only the market price currency and size are typed nullable.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

/**
 * Gson binds by the annotated names, so each must match the JSON key exactly, including the
 * AwsGoodsThump spelling.
 */
data class InWindowProduct(

    @SerializedName("GoodsId") val goodsId: Int,
    @SerializedName("GoodsSn") val goodsSn: String,
    @SerializedName("GoodsName") val goodsName: String,
    @SerializedName("GoodsNumber") val goodsNumber: Int,
    @SerializedName("CategoryId") val categoryId: Int,
    @SerializedName("CategoryName") val categoryName: String,
    @SerializedName("GoodsThumb") val goodsThumb: String,
    @SerializedName("AwsGoodsThump") val awsGoodsThump: String,
    // 折扣
    @SerializedName("IsPromote") val isPromote: Int,
    @SerializedName("PromoteEndDate") val promoteEndDate: Int, // 折扣到期
    // 秒杀
    @SerializedName("IsSeckill") val isSeckill: Int,
    @SerializedName("SkgEndTime") val skgEndTime: Int,  // 秒杀结束时间

    @SerializedName("Stock") val stock: Int,  // 库存数量
    @SerializedName("Only") val only: Int,
    @SerializedName("Off") val off: Int,

    @SerializedName("WebShopPriceCurrency") val webShopPriceCurrency: String,

    @SerializedName("WebMarketPriceCurrency") val webMarketPriceCurrency: String?,

    @SerializedName("GoodsSize") val goodsSize: String?,
)
