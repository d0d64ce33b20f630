package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class LiveCoupon(
    @SerializedName("CouponCode")
    val CouponCode: String,
    @SerializedName("CouponName")
    val CouponName: String,
    @SerializedName("CouponRemarks")
    val CouponRemarks: String,
    @SerializedName("CouponRemarks1")
    val CouponRemarks1: String?,
    @SerializedName("Type")
    val Type: Int,
    @SerializedName("CurrencyCode")
    val CurrencyCode: String,
    @SerializedName("DkPrice")
    val DkPrice: String,//最低优惠价
    @SerializedName("StartDate")
    val StartDate: String,
    @SerializedName("EndDate")
    val EndDate: String,
    @SerializedName("SaveMore")
    val SaveMore: String,
    @SerializedName("IsLogin")
    val IsLogin: Boolean,
    @SerializedName("IsReceived")
    val IsReceived: Boolean,
    @SerializedName("DiscountObject")
    val DiscountObject: Int,
    @SerializedName("CouponTitle")
    val CouponTitle: String?,
    @SerializedName("CouponOff")
    val CouponOff: String?,
    @SerializedName("CouponRemarks2")
    val CouponRemarks2: String? = null
)
