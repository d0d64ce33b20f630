/*
 * Gson-mapped page of results: goods_page holds paging counters and goods_list the mutable Goods
 * items.
 */
package com.taltevan.lovelywholesale.newversion.home.data

import com.google.gson.annotations.SerializedName
import com.taltevan.lovelywholesale.ui.home.model.Goods

data class ProductsPageList(
    @SerializedName("goods_page")
    val goods_page : PageParam,
    @SerializedName("goods_list")
    val goods_list : MutableList<Goods>
) {
}
