/*
 * Gson-mapped policy entry: a required title plus nullable description and url, read from desc and
 * h5_url.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class LWPolicy(
    @SerializedName("desc") val description: String?,
    @SerializedName("h5_url") val url: String?,
    val title: String
)
