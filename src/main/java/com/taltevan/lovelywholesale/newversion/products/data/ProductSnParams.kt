/*
 * Carries one goods_sn value, written under that key by Gson.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class ProductSnParams(
    @SerializedName("goods_sn")
    val sn: String,
)
