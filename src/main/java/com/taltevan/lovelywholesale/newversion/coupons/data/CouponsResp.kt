/*
 * Gson-mapped coupon lists grouped as unused, used and expired, each nullable, plus optional tip
 * text shown for unavailable coupons.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data

import com.google.gson.annotations.SerializedName

data class CouponsResp(
    @SerializedName("unused")
    val unused: List<LWCoupon>?,
    @SerializedName("used")
    val used: List<LWCoupon>?,
    @SerializedName("expired")
    val expired: List<LWCoupon>?,
    @SerializedName("bottom_content") //不可用优惠券小字提示
    val unavailableTips: String? = null
)
