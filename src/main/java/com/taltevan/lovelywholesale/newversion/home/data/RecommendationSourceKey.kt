/*
 * Paging key for recommended goods; the paging source copies it with only the page changed, so the
 * category fields and is_ad stay the same for every page.
 */
package com.taltevan.lovelywholesale.newversion.home.data

import com.google.gson.annotations.SerializedName

data class RecommendationSourceKey(
    @SerializedName("page")
    val page: Int,

    @SerializedName("topCategoryId")
    val topCategoryId: Int,

    @SerializedName("cat_id")
    val cat_id: Int,

    @SerializedName("cat_type")
    val cat_type: Int,

    @SerializedName("is_ad")
    val is_ad: Int = 1,
)
