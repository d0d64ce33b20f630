package com.taltevan.lovelywholesale.newversion.config.data.remote

import com.google.gson.annotations.SerializedName

/**
 * 地区对应的钱币信息
 */
data class RegionCurrency(
    @SerializedName(value = "location_id")
    val locationId: Int,
    @SerializedName(value = "country_id")
    val countryId: Int,
    @SerializedName(value = "country")
    val country: String,
    @SerializedName(value = "currency_id", alternate = ["id"])
    val currencyId: Int,
    @SerializedName(value = "currency", alternate = ["code"])
    val currencyCode: String,
    @SerializedName(value = "symbol")
    val currencySymbol: String,
    @SerializedName(value = "paypal_not_currency")
    val unsupportedPaypal: List<String>?
)
