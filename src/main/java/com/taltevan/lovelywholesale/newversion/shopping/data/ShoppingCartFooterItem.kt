/*
 * Every field has a default, so ShoppingCartFooterItem() with no arguments is a valid empty
 * footer.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.taltevan.lovelywholesale.ui.product.model.ProductDetailBean

data class ShoppingCartFooterItem(
    val recommendationList:List<ProductDetailBean.Data.SimialGood>? = null,
    val wishList:List<LWWishProduct>? = null,
    val totalWishListCount:Int? = 0
)
