/*
 * Gson fills maxPage from points_count and pointsList from points_list, which may be null.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data

import com.google.gson.annotations.SerializedName

data class PointsDetailResp (
    @SerializedName("points_count") val maxPage: Int,
    @SerializedName("points_list") val pointsList: List<PointsDetail>?,
)
