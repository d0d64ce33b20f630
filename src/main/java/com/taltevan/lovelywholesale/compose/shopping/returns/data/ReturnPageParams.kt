/*
 * Carries only a page number, serialized under the JSON key PageNo.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnPageParams(
    @SerializedName("PageNo")
    val pageNo: Int
)
