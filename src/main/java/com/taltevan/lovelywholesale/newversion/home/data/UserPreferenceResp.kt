/*
 * Gson model of the user preference response: the logo and category titles, plus the TopCatItem
 * list to choose from.
 */
package com.taltevan.lovelywholesale.newversion.home.data

import com.google.gson.annotations.SerializedName

data class UserPreferenceResp(
    @SerializedName("logo_title")
    val logoTitle: String?,

    @SerializedName("img_logo")
    val imgLogo: String?,

    @SerializedName("cat_title")
    val catTitle: String?,

    @SerializedName("top_cat_list")
    val topCatList: List<TopCatItem>,
)
