/*
 * Carries one policy code string under the JSON key Code.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnPolicyCode(
    @SerializedName("Code")
    val Code: String
)
