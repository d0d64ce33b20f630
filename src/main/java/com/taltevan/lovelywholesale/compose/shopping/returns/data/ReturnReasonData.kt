/*
 * Wraps the list of reasons read from the JSON key ReasonList.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnReasonData(
    @SerializedName("ReasonList")
    val ReasonList :List<ReasonDetailData>
)
