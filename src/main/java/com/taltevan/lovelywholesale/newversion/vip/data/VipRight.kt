/*
 * Maps one VIP right from JSON onto Kotlin properties through Gson SerializedName keys, keeping an
 * English and a default name side by side.
 */
package com.taltevan.lovelywholesale.newversion.vip.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, so is_use stays text rather than a Boolean.
 */
data class VipRight(
    @SerializedName("vip_right_id") val vipRightId: String,
    @SerializedName("vip_id") val vipId: String,
    @SerializedName("vip_right_name_en") val vipRightNameEn: String,
    @SerializedName("vip_right_name") val vipRightName: String,
    @SerializedName("vip_right_icon") val vipRightIcon: String,
    @SerializedName("is_use") val isUse: String
)
