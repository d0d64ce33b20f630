/*
 * Gson model of one top-level category entry in the preference response's top_cat_list.
 */
package com.taltevan.lovelywholesale.newversion.home.data

import com.google.gson.annotations.SerializedName

data class TopCatItem(
    @SerializedName("id")
    val id: Int,

    @SerializedName("top_name")
    val topName: String?,

    @SerializedName("top_code")
    val topCode: String?,

    @SerializedName("app_new_icon")
    val appNewIcon: String?,

    @SerializedName("is_middle")
    val isMiddle: Int?,
) {
    /**
     * Local selection state declared outside the constructor, so equals, hashCode and copy ignore
     * it.
     */
    var isChecked: Boolean = false
}
