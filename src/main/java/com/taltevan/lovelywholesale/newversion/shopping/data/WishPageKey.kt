/*
 * Paging key serialized as page, page_size and is_sale; is_sale is an integer flag rather than a
 * Boolean.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

data class WishPageKey(
        @SerializedName("page")
        val page: Int,
        @SerializedName("page_size")
        //每页商品个数
        val pageSize: Int,
        @SerializedName("is_sale")
        //是否折扣列表
        val isSale: Int,
)
