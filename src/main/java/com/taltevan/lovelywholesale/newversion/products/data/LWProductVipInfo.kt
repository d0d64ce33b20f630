/*
 * VIP display data read by Gson: description, name, price icon and an Int show flag, all nullable.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class LWProductVipInfo(
    @SerializedName("goods_vip_desc") val vipDesc: String?,
    @SerializedName("vip_name") val vipName: String?,
    @SerializedName("is_show_vip") val isShowVip: Int?,
    @SerializedName("goods_price_icon") val vipPriceIcon: String?
)
