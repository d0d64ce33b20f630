/*
 * Wraps the list of ReturnCarrier entries that Gson reads from the JSON key Carriers.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnCarrierData(
    @SerializedName("Carriers")
    val carriers: List<ReturnCarrier>
)
