/*
 * Describes a VIP level-up message; every field is nullable, and isShow is an integer rather than
 * a Boolean.
 */
package com.taltevan.lovelywholesale.newversion.vip.data

import com.google.gson.annotations.SerializedName

data class VipLevelUpMsg(
    @SerializedName("is_show")
    val isShow: Int?,
    @SerializedName("vip_name")
    val vipName: String?,
    @SerializedName("vip_right_icon")
    val vipRightIcon: String?
)
