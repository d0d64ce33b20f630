/*
 * Request body naming a product by goods_id, with fromPageType null unless given.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

data class ProductIdParam(
    @SerializedName("goods_id")
    val productId: Int,
    @SerializedName("fromPageType")
    val fromPageType:Int? = null
)
