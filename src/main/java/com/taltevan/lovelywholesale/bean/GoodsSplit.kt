/*
 * Holds one goods line as text fields and picks which thumbnail to show.
 */
package com.taltevan.lovelywholesale.bean

data class GoodsSplit(
        val goods_attr: String,
        val goods_name: String,
        val goods_price: String,
        val goods_sn: String,
        val goods_thumb: String,
        val aws_goods_thumb: String?,
        val goods_number: String?
) {
    /**
     * Prefers aws_goods_thumb and falls back to goods_thumb only when it is null.
     */
    fun theGoodThumb(): String = aws_goods_thumb ?: goods_thumb
}
