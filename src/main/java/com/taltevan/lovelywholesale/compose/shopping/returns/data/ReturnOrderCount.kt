/*
 * Holds a single count that Gson reads from the key Count.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnOrderCount(
    @SerializedName("Count") val count: Int
)
