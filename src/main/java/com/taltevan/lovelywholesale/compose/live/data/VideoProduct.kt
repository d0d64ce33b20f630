/*
 * Gson-mapped product listed in a live stream, with stock, price text and the second its
 * discussion starts; equality and hashing use only the goods ID.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class VideoProduct(
    @SerializedName("LiveId") val liveId: Int,//LiveID
    @SerializedName("GoodsId") val goodsId: Int,//商品ID
    @SerializedName("CategoryId") val categoryId: Int,//種類ID
    @SerializedName("CategoryName") val categoryName: String,//種類名稱
    @SerializedName("GoodsNumber") val goodsNumber: Int,//庫存
    @SerializedName("GoodsName") val goodsName: String,//名稱
    @SerializedName("Image") val image: String,//商品圖片
    @SerializedName("GoodsSn") val goodsSn: String,//商品編號
    @SerializedName("StartSeconds") val startSeconds: Int,//討論開始時間
    @SerializedName("GoodsPriceCurrency") val goodsPriceCurrency: String,//售价
    @SerializedName("GoodsSize") val goodsSize: String?//尺寸
) {
    // Products are identified by GoodsId only
    override fun equals(other: Any?): Boolean {
        // Live ID, price and stock are ignored, so distinct() or a Set keeps only the first entry
        // per GoodsId.
        return other is VideoProduct && other.goodsId == goodsId
    }

    override fun hashCode(): Int {
        // Matches equals, so equal products hash alike.
        return goodsId
    }
}
