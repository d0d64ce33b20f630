/*
 * Pairs a VIP tier name with its description text, read via Gson.
 */
package com.taltevan.lovelywholesale.newversion.vip.data

import com.google.gson.annotations.SerializedName

data class VipLevelDesc(
    @SerializedName("vip_name")
    val vipName: String,

    @SerializedName("desc")
    val desc: String
)
