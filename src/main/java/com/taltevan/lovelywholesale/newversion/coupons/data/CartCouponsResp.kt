/*
 * Cart coupon response from Gson. It splits coupons into available and unavailable lists and adds
 * an abTest string, all nullable.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data

import com.google.gson.annotations.SerializedName

data class CartCouponsResp(
    @SerializedName("available")
    val available: List<LWCoupon>?,
    @SerializedName("unavailable")
    val unavailable: List<LWCoupon>?,
    @SerializedName("abTest")
    val abTest: String?
)
