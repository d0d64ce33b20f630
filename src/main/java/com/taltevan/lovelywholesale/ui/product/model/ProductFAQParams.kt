/*
 * Holds a page number, page size and goods id, mapped to snake_case keys by Gson.
 */
package com.taltevan.lovelywholesale.ui.product.model

import com.google.gson.annotations.SerializedName

data class ProductFAQParams(
    @SerializedName("page")
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("goods_id")
    val goodsId: Int,
)
