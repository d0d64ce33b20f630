/*
 * A plain class, not a data class, so equality is by reference; is_add_col defaults to 1 unless
 * given.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

class DeleteCartItemParam(
    @SerializedName("is_add_col")
    val isAddCol: Int = 1,
    @SerializedName("rec_id")
    val recId: Int,
    @SerializedName("goods_id")
    var productId: Int
)
