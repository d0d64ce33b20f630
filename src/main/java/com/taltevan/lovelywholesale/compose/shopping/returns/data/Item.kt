/*
 * Gson maps the JSON keys Image and Text onto an item, and Text may be null.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("Image")
    val image: String,
    @SerializedName("Text")
    val text: String?
)
