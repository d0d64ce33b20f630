package com.taltevan.lovelywholesale.newversion.config.data

import com.google.gson.annotations.SerializedName

/**
 * 地区树参数
 */
data class RegionTreeParams(
    // 国家id
    @SerializedName("country_id")
    val countryId: Int?,
    // 州id
    @SerializedName("province_id")
    val stateId: Int?
)
