/*
 * Holds a model's body measurements from capitalised JSON keys such as Height, each as a nullable
 * string, not a number.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class ModelMeasurements(
    @SerializedName("Height") val height: String?,
    @SerializedName("Weight") val weight: String?,
    @SerializedName("Bust") val bust: String?,
    @SerializedName("Hips") val hips: String?,
    @SerializedName("Waist") val waist: String?
)
