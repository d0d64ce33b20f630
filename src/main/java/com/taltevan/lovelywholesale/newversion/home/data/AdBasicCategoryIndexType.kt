/*
 * Gson model that maps the JSON key topCatPosition; a missing key leaves it null.
 */
package com.taltevan.lovelywholesale.newversion.home.data

import com.google.gson.annotations.SerializedName

data class AdBasicCategoryIndexType(
    @SerializedName("topCatPosition")
    val topCatPosition: Int? = null,
)
