/*
 * Holds one VIP tier as Gson reads it from snake_case JSON keys, plus two mutable fields declared
 * outside the constructor.
 */
package com.taltevan.lovelywholesale.newversion.vip.data

import com.google.gson.annotations.SerializedName

data class VipCard(
    @SerializedName("vip_id")
    val vipId: String,

    @SerializedName("vip_type")
    val vipType: String,

    @SerializedName("vip_name")
    val vipName: String,

    @SerializedName("vip_icon")
    val vipIcon: String,

    @SerializedName("vip_background_img")
    val vipCardImage: String, // Background image of vip card

    @SerializedName("vip_background_icon")
    val currentLevelIcon: String?, //vip level icon

    @SerializedName("vip_up_img")
    val vipUpImage: String?, //up icon

    @SerializedName("vip_desc")
    val vipDesc: String?,

    @SerializedName("is_default")
    val isDefault: Int
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and toString, and
     * starts null until assigned.
     */
    var vipRightList: List<VipRight>? = null

    /**
     * Also outside the constructor, so two cards differing only in this flag still compare equal.
     */
    var showVipLockIcon = false
}
