/*
 * Pairs a cart line's rec_id with a mutable quantity.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

data class CartItemParam(
    @SerializedName("rec_id")
    val recId: Int,
    @SerializedName("goods_number")
    var count: Int
) {
    /**
     * count is ignored, so a set keeps one entry per recId.
     */
    override fun equals(other: Any?) = other is CartItemParam && other.recId == recId

    override fun hashCode() = recId
}
