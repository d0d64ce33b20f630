/*
 * Holds one code string that Gson serializes under the JSON key Code.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class PhotoSampleRequestParams(
    @SerializedName("Code")
    val Code: String
)
