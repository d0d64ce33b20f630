/*
 * Holds one order line with product, quantity, price strings and status display fields;
 * theGoodThumb prefers the AWS thumbnail, otherwise goods_thumb.
 */
package com.taltevan.lovelywholesale.bean

data class OrderGoods(
    val goods_attr: GoodsAttr,
    val goods_id: Int,
    val goods_name: String,
    val goods_number: Int,
    val goods_price: String,
    val goods_thumb: String?,
    val aws_goods_thumb: String?,
    val rec_id: Int,
    val total_price: String,
    val goods_status_text: String?,
    val market_total_price: String?,
    val goods_status_text_color: String?,
    val popup_content: String?
) {
    fun theGoodThumb() = aws_goods_thumb ?: goods_thumb

}
