/*
 * Carries one step of a return's progress, with each property read by Gson from the JSON key its
 * annotation names.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnProgress(
    @SerializedName("Date")
    val date:String,
    @SerializedName("Time")
    val time:String,
    @SerializedName("Image")
    val image:String,
    @SerializedName("Text")
    val text:String,
    @SerializedName("BelowColor")
    val belowColor:String,
    @SerializedName("DefaultShow")
    val defaultShow:Boolean
)
