/*
 * Holds one cart entry; only goods_number, is_selected and is_favorites are var, so just those
 * three can change in place after construction.
 */
package com.taltevan.lovelywholesale.bean

/**
 * category_name and corner default to null, so callers may omit them; skg_price is Any?, so it
 * takes any value or null.
 */
data class Cart(
    val count_off: Int,
    val goods_attr: String,
    val goods_id: Int,
    val goods_img: String,
    val aws_goods_img: String,
    val goods_name: String,
    var goods_number: Int,
    val goods_price: String,
    val goods_sn: String,
    val is_presale: Int,
    val is_promote: Int,
    val is_seckill: Int,
    var is_selected: Int,//控制选中
    val promote_end_date: Int,
    val promote_start_date: Int,
    val skg_end_time: Int,
    val skg_only: Int,
    val skg_price: Any?,
    val skg_start_time: Int,
    val sku_id: Int,
    val size_id: Int,
    val rec_id: Int,
    var is_favorites: Int,
    val category_name: String? = null,
    val corner: List<Corner>? = null
)
