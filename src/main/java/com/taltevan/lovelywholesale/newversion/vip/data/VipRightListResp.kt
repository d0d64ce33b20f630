/*
 * Wraps the vip_right JSON array as a list of VipRight2 entries.
 */
package com.taltevan.lovelywholesale.newversion.vip.data

import com.google.gson.annotations.SerializedName

data class VipRightListResp(
    @SerializedName("vip_right") val vipRightList: List<VipRight2>
)
