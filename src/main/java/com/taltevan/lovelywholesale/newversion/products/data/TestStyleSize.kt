/*
 * One size option: its ids, English label, stock count and integer flags.
 */
package com.taltevan.lovelywholesale.newversion.products.data

data class TestStyleSize(
    val is_check: Int,
    val is_clear: Int,
    val size_en: String,
    val size_id: Int,
    val sku_id: Int,
    val sku_number: Int
)
