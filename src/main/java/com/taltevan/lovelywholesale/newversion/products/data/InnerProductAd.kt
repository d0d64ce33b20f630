/*
 * Gson model for one ad entry whose JSON keys match the capitalized property names; only
 * TopCategory and Clicked are declared nullable.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class InnerProductAd(
    @SerializedName("ID")
    val ID: Int,
    @SerializedName("ImageURL")
    val ImageURL: String,
    @SerializedName("RangeType")
    val RangeType: String,
    @SerializedName("Pit")
    val Pit: Int,
    @SerializedName("GoodsCategory")
    val GoodsCategory: String,
    @SerializedName("Name")
    val Name: String,
    @SerializedName("TopCategory")
    val TopCategory: String?,
    @SerializedName("Clicked")
    val Clicked: ClickedAction?,
) {
    /**
     * Nested object read from the ad's Clicked key, carrying its SchemeURL string.
     */
    data class ClickedAction(
        @SerializedName("SchemeURL")
        val SchemeURL: String,
    )
}
