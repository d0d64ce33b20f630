/*
 * One attribute name and value pair read by Gson from attr_name and attr_value; either may be
 * null.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class LWProductDescription(
    @SerializedName("attr_name") val attrName: String?,
    @SerializedName("attr_value") val attrValue: String?
)
