/*
 * Holds one goods record with its ids, string-formatted prices and two possible image sources.
 */
package com.taltevan.lovelywholesale.bean

data class RecentlyData(
val cat_id: Int,
val currency: String,
val final_price_org: String,
val goods_id: Int,
val goods_img: String,
val aws_goods_img: String?,
val goods_name: String,
val goods_sn: String?,
val goods_name_style: String,
val goods_number: Int,
val is_show_market: Int,
val market_price_formated: String,
val category_name: String? = null,
val shop_price: String,

){
/**
 * Returns aws_goods_img whenever it is non-null and falls back to goods_img only when it is null.
 */
fun theGoodImage():String{
    return aws_goods_img?:goods_img
}
}
