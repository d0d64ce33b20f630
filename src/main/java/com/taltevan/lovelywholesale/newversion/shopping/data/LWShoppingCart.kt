package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName
import com.taltevan.lovelywholesale.ui.product.model.ProductDetailBean

// 购物车主数据
data class LWShoppingCart(
    // 分组的购物车商品
    @SerializedName("cart_list")
    val shoppingGroups: List<CartGroup>?,

    // 库存仅剩多少件
    @SerializedName("sku_stock_list")
    val shoppingItemsOutOfStock: List<ShoppingItem>? = null,

    @SerializedName("currency")
    val currency: String,

    // 相似商品
    val simialGoodsList: List<ProductDetailBean.Data.SimialGood>?,

    // 运输费等相关说明
    val shipping_policy_desc: ProductDetailBean.ShippingPolicyDesc? = null,

    // 整个购物车的金额，库存等的统计
    @SerializedName("total")
    val summary: LWCartSummary
)
