/*
 * Carries request fields that Gson maps to the snake_case keys in each @SerializedName. Only
 * insurance and integral have no default, so every caller must pass them; all other fields default
 * to null.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.data

import com.google.gson.annotations.SerializedName

data class DiscountReq (
    @SerializedName("shipping_id")
    val shipping_id: String? = null,

    @SerializedName("payment_id")
    val payment_id: String? = null,

    @SerializedName("insurance")
    val insurance: Int,

    @SerializedName("integral")
    val integral: Long,

    @SerializedName("hb_sn")
    val hb_sn: String? = null,

    @SerializedName("surplus")
    val surplus: String? = null,

    @SerializedName("country_id")
    val countryId: String? = null,

    @SerializedName("address_id")
    val addressId: String? = null
)
