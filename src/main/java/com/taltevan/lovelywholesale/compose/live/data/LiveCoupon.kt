/*
 * Holds one coupon mapped by Gson, each property bound to the JSON key in its SerializedName;
 * prices, dates and the saving stay as strings.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

/**
 * Only isReceived has no default, so every Kotlin call to this constructor must pass it;
 * couponRemarks1, couponTitle, couponOff and couponRemarks2 are the only nullable properties.
 */
data class LiveCoupon(
    @SerializedName("CouponCode")
    val couponCode: String = "",
    @SerializedName("CouponName")
    val couponName: String = "",
    @SerializedName("CouponRemarks")
    val couponRemarks: String = "",
    @SerializedName("CouponRemarks1")
    val couponRemarks1: String? = null,
    @SerializedName("Type")
    val type: Int = 0,
    @SerializedName("CurrencyCode")
    val currencyCode: String = "",
    @SerializedName("DkPrice")
    val dkPrice: String = "",//最低优惠价
    @SerializedName("StartDate")
    val startDate: String = "",
    @SerializedName("EndDate")
    val endDate: String = "",
    @SerializedName("SaveMore")
    val saveMore: String = "",
    @SerializedName("IsLogin")
    val isLogin: Boolean = false,
    @SerializedName("IsReceived")
    val isReceived: Boolean,
    @SerializedName("DiscountObject")
    val discountObject: Int = 0,
    @SerializedName("CouponTitle")
    val couponTitle: String? = null,
    @SerializedName("CouponOff")
    val couponOff: String? = null,
    @SerializedName("CouponRemarks2")
    val couponRemarks2: String? = null
)
