/*
 * Serializes a list of goods ids as a single goods_id JSON array.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

data class DeleteWishItemsParam(
    @SerializedName("goods_id")
    val goodsIds: List<Int>
)
