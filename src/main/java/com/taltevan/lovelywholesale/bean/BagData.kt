/*
 * Groups cart entries, a currency string, and optional similar-goods and shipping-policy data into
 * one value.
 */
package com.taltevan.lovelywholesale.bean

import com.taltevan.lovelywholesale.ui.product.model.ProductDetailBean

/**
 * The list properties are val but mutable, so their contents can still change;
 * shipping_policy_desc defaults to null.
 */
data class BagData(val cart_list: MutableList<Cart>,
                   val currency: String,
                   val simialGoodsList: MutableList<ProductDetailBean.Data.SimialGood>?,
                   val shipping_policy_desc: ProductDetailBean.ShippingPolicyDesc? = null)
