/*
 * Gson model for the is_collected integer, null when not supplied.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class LWCollectStatus(
    @SerializedName("is_collected")
    val isCollected: Int? = null,
)
