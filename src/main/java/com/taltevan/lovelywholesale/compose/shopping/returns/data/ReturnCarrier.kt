/*
 * Gson maps one carrier's numeric Id and its Name from the JSON keys Id and Name.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnCarrier(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Name")
    val name: String
)
