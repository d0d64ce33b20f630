/*
 * Models the VIP list response: tier cards, rights grouped under string keys, and optional contact
 * and dropship links.
 */
package com.taltevan.lovelywholesale.newversion.vip.data

import com.google.gson.annotations.SerializedName

/**
 * Rights arrive as a map separate from vipList, while each VipCard has its own vipRightList field.
 */
data class VipCardListResp(
    @SerializedName("email")
    val email: String?,
    @SerializedName("vip_icon")
    val vipIcon: String?,
    @SerializedName("vip_desc")
    val vipDesc: String?,
    @SerializedName("vip_url")
    val vipUrl: String?,
    @SerializedName("dropship")
    val dropship: VipDropship?,
    @SerializedName("vip_list")
    val vipList: List<VipCard>,
    @SerializedName("vip_right")
    val vipRightList: Map<String, List<VipRight>>
)
