package com.taltevan.lovelywholesale.newversion.config.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Desc : 国家列表
 */
data class CountryResp(
    @SerializedName("top_country")
    val topCountries: List<RemoteCountry>,

    @SerializedName("country_list")
    val allCountries: List<RemoteCountry>
)
