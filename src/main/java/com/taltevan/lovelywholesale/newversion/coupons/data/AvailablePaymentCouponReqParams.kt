/*
 * Request body with the shipping, country and address ids, which Gson serializes under their
 * snake_case keys.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data

import com.google.gson.annotations.SerializedName

data class AvailablePaymentCouponReqParams(
    @SerializedName("shipping_id")
    val shippingId: String,
    @SerializedName("country_id")
    val countryId: String,
    @SerializedName("address_id")
    val addressId: String
)
