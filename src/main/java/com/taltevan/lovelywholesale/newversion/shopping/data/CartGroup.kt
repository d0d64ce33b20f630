/*
 * Pairs a Gson-mapped list of cart items with an optional activity header.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

data class CartGroup(
    @SerializedName("cart_list")
    val list: List<ShoppingItem>,
    @SerializedName("activity_title_info")
    val activityTitleInfo: CartGroupInfo?
) {
}
