/*
 * Holds the optional dropship icon and its link.
 */
package com.taltevan.lovelywholesale.newversion.vip.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class VipDropship(
    @SerializedName("vip_icon")
    val vipIcon: String? = null,
    @SerializedName("dropship_url")
    val dropShipUrl: String? = null
)
