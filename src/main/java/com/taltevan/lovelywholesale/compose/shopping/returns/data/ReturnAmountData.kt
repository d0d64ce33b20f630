/*
 * Holds the Amount value from JSON as a string, not as a number.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnAmountData(
    @SerializedName("Amount")
    val amount: String
)
