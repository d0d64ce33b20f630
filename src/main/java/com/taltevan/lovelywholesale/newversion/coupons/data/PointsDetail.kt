/*
 * Holds one points record parsed by Gson: the points amount, the change time and a description.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data

import com.google.gson.annotations.SerializedName

data class PointsDetail(
    @SerializedName("pay_points")
    val payPoints: Int,
    @SerializedName("change_time")
    val changeTime: Int,
    @SerializedName("desc")
    val desc: String
)
