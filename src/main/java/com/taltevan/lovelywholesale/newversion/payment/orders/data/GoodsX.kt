/*
 * Data class for one goods entry in an order, made Parcelable through @Parcelize so the whole item
 * can be written to a Parcel.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsX(
    val gift_type: Int,
    val goods_attr: String,
    val goods_id: Int,
    val goods_name: String,
    val goods_number: Int,
    val goods_price: String,
    val goods_sn: String,
    val goods_thumb: String,
    val aws_goods_thumb: String?,
    val is_presale: Int,
    val market_price: String,
    val sku_id: Int,
    val total_price: Double
) : Parcelable {

    /**
     * Returns any non-null aws_goods_thumb as it is; goods_thumb is returned only when
     * aws_goods_thumb is null.
     */
    fun theImgThumb():String{
        return aws_goods_thumb ?: goods_thumb
    }
}
