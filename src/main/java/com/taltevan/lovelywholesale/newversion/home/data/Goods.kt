/*
 * Immutable record for one goods item, holding its ids, name and style, image paths, price values,
 * currency and stock count.
 */
package com.taltevan.lovelywholesale.newversion.home.data

data class Goods(
    val cat_id: Int,
    val currency: String,
    val final_price_org: Double,
    val goods_id: Int,
    val goods_img: String,
    val aws_goods_img: String?,
    val goods_name: String,
    val goods_name_style: String,
    val goods_number: Int,
    val is_show_market: Int,
    val market_price_formated: String?,
    val shop_price: String,
) {
    /**
     * Returns aws_goods_img whenever it is non-null, and only falls back to goods_img when it is
     * null.
     */
    fun theImageUrl() = aws_goods_img ?: goods_img
}
