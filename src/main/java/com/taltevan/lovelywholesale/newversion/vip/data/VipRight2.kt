/*
 * Holds one VIP right parsed by Gson, where the English name, description and rank text may be
 * null.
 */
package com.taltevan.lovelywholesale.newversion.vip.data

import com.google.gson.annotations.SerializedName

data class VipRight2(
    @SerializedName("vip_right_id") val vipRightId: String,
    @SerializedName("vip_right_name") val vipRightName: String,
    @SerializedName("vip_right_en_name") val vipRightNameEn: String?,
    @SerializedName("vip_right_desc") val vipRightDesc: String?,
    @SerializedName("vip_right_rank_desc") val vipRightRankDesc: String?,
    @SerializedName("vip_right_icon") val vipRightIcon: String,
    @SerializedName("is_use") val isUse: String
) {
    /**
     * Declared in the body, so it stays out of equals, hashCode, toString and copy; it starts
     * false and callers change it.
     */
    var isChecked: Boolean = false
}
