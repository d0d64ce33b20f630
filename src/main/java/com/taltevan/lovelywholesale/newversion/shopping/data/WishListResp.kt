/*
 * Mirrors the wish list response with a count and a product list, both nullable, so readers must
 * handle absent values.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

data class WishListResp(
        //        wishList商品数量
        @SerializedName("wish_count")
        val wishCount: Int?,
        //      wishList商品列表
        @SerializedName("wish_data")
        val wishList: List<LWWishProduct>? = null
)
