/*
 * Gson maps the numeric JSON keys "1", "2" and "3" to small, true and large size floats.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class SizeComment(
    @SerializedName("1")
    val smallSize: Float,
    @SerializedName("2")
    val trueSize: Float,
    @SerializedName("3")
    val largeSize: Float
)
