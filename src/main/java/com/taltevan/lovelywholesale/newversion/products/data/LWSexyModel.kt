/*
 * Holds a model's name, wear, photo URL and measurements as read by Gson, with every field
 * nullable.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class LWSexyModel(
    @SerializedName("model_name")
    val name: String?,

    @SerializedName("model_war")
    val wear: String?,

    @SerializedName("header_img")
    val photoUrl: String?,

    @SerializedName("size")
    val measurements: ModelMeasurements?
) {

    /**
     * True only when all four fields are null; an empty string still counts as content.
     */
    fun isContentEmpty() =
        name == null
                && wear == null
                && photoUrl == null
                && measurements == null
}
