/*
 * Holds a stock-shortage result read through Gson: an optional list of out-of-stock goods and an
 * integer shortage type, which the existing note ties to everything being out of stock.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class LWInventory(
    @SerializedName("out_of_stock_goods")
    val itemsOutOfStock: List<Item>? =null,
    @SerializedName("shortage_type") // 全部缺货
    val isAllItemsOutOfStock: Int
){
    /**
     * Only Item is Parcelable, so the item list, not the outer object, can be put in a Bundle.
     */
    @Parcelize
    data class Item(
        @SerializedName("size_en")
        val sizeEn: String?,
        @SerializedName("sku_number")
        val skuNumber: String?,
        @SerializedName("is_seckill")
        val isSeckill: Int,
        @SerializedName("goods_thumb")
        val imageUrl: String,

        @SerializedName("is_gift")
        val isGift:Int
    ):Parcelable
}
