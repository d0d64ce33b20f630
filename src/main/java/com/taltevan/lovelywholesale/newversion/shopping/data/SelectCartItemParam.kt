/*
 * Request body pairing a list of cart rec_id values with one numeric type code.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

data class SelectCartItemParam(
    @SerializedName("rec_id")
    val recId: List<Int>,
    @SerializedName("type")
    val type: Int
)
