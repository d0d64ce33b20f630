/*
 * Carries VIP rights text lines, an optional rules link and per-tier descriptions as VipLevelDesc
 * items.
 */
package com.taltevan.lovelywholesale.newversion.vip.data

import com.google.gson.annotations.SerializedName

data class VipLevelRightDescResp(
    @SerializedName("content")
    val content: List<String>,

    @SerializedName("rule_url")
    val ruleUrl: String?,

    @SerializedName("vip_right_desc")
    val vipRightDesc: List<VipLevelDesc>
)
