/*
 * Pairs a live ID with a coupon code for Gson to write as JSON.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class LiveGiftParam(
    @SerializedName("LiveId")
    val LiveId: Int,
    @SerializedName("CouponCode")
    val CouponCode: String
)
