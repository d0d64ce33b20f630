package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from the JSON key named in its annotation, so renaming a property never
 * changes the wire format.
 */
data class ReturnProgress(
    @SerializedName("Date")
    val Date:String,
    @SerializedName("Time")
    val Time:String,
    @SerializedName("Image")
    val Image:String,
    @SerializedName("Text")
    val Text:String,
    @SerializedName("BelowColor")
    val BelowColor:String,
    @SerializedName("DefaultShow")
    val DefaultShow:Boolean
)
