/*
 * Request body for redeeming a coupon code. It carries the same shipping, country and address ids
 * as the payment coupon request.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data

import com.google.gson.annotations.SerializedName

data class CouponExchangeParams(
    @SerializedName("coupon_code")
    val couponCode: String, //兑换码
    @SerializedName("shipping_id")
    val shippingId: String,
    @SerializedName("country_id")
    val countryId: String,
    @SerializedName("address_id")
    val addressId: String
)
