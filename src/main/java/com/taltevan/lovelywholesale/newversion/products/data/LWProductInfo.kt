/*
 * Gson-mapped product detail payload: required goods details plus optional shipping and return
 * policies, titles, model, VIP info, cart group data and purchase limit. Each optional field
 * defaults to null when the object is built directly in Kotlin.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName
import com.taltevan.lovelywholesale.newversion.shopping.data.CartGroupInfo

/**
 * The Klarna and Afterpay notice settings are read as nullable Ints, not Booleans, from their
 * show_*_stages_notice keys.
 */
data class LWProductInfo(
    @SerializedName("goods_details") val details: LWProductDetails,
    @SerializedName("shipping_policy_desc")
    val shippingPolicy: LWPolicy? = null,
    @SerializedName("return_policy_desc")
    val refundPolicy: LWPolicy? = null,
    @SerializedName("goods_title") val subTitles: List<LWSubTitle>? = null,
    @SerializedName("goods_model") val sexyModel: LWSexyModel? = null,
    @SerializedName("prompt_copy") val promptCopy: String? = null,
    @SerializedName("user_vip") val userVipInfo: LWProductVipInfo? = null,
    @SerializedName("xy_goods")
    val xyInfo: CartGroupInfo? = null,
    @SerializedName("limit_num")
    val limitNum: Int? = null,
    @SerializedName("show_klarna_stages_notice")
    val showKlarnaMessaging: Int? = null,
    @SerializedName("show_afterpay_stages_notice")
    val showAfterpayMessaging: Int? = null,
)
