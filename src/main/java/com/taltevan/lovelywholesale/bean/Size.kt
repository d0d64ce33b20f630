/*
 * Holds one size option for a goods item, keyed by goods_id and sku_id.
 */
package com.taltevan.lovelywholesale.bean

data class Size(
    val goods_id: Int,
    val is_check: Int,
    val kc_status: Int,
    val size_en: String,
    val size_id: Int,
    val size_zh: String,
    val sku_id: Int
)
