/*
 * Holds one integer, serialized by Gson as cart_number.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

data class CartNumber(
    @SerializedName("cart_number")
    val cartNumber: Int
)
