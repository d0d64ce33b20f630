package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class VideoProduct(
    @SerializedName("LiveId") val LiveId: Int,//LiveID
    @SerializedName("GoodsId") val GoodsId: Int,//商品ID
    @SerializedName("CategoryId") val CategoryId: Int,//種類ID
    @SerializedName("CategoryName") val CategoryName: String,//種類名稱
    @SerializedName("GoodsNumber") val GoodsNumber: Int,//庫存
    @SerializedName("GoodsName") val GoodsName: String,//名稱
    @SerializedName("Image") val Image: String,//商品圖片
    @SerializedName("GoodsSn") val GoodsSn: String,//商品編號
    @SerializedName("StartSeconds") val StartSeconds: Int,//討論開始時間
    @SerializedName("GoodsPriceCurrency") val GoodsPriceCurrency: String,//售价
    @SerializedName("GoodsSize") val GoodsSize: String?//尺寸
) {
    // Products are identified by GoodsId only
    override fun equals(other: Any?): Boolean {
        // Two products with the same GoodsId are equal even if price, stock or name differ, so
        // sets and distinct() keep only the first one seen.
        return other is VideoProduct && other.GoodsId == GoodsId
    }

    /**
     * Hash follows GoodsId alone to stay consistent with equals; changing one requires changing
     * the other.
     */
    override fun hashCode(): Int {
        return GoodsId
    }
}
