/*
 * Gson fills a title and a list of SampleDesc entries from the JSON keys Title and Items.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class PhotoSampleData(
    @SerializedName("Title")
    val Title: String,

    @SerializedName("Items")
    val Items: List<SampleDesc>
)
