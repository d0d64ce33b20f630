/*
 * Groups the coupons shown at payment into available and unavailable lists with their tip texts,
 * plus a status code and used-coupon order info, all parsed by Gson.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data

import com.google.gson.annotations.SerializedName

/**
 * 支付用
 */
data class PaymentCouponsResp(
    @SerializedName("available")
    val available: List<LWCoupon>?,
    @SerializedName("unavailable")
    val unavailable: List<LWCoupon>?,
    @SerializedName("available_message")
    val availableTips: String? = null,
    @SerializedName("bottom_content")
    val unavailableTips: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("order_coupon_info")
    val usedCouponOrders: List<UsedCouponOrder>? = null
) {
    fun isSystemUpgrading(): Boolean {
        // Only status 9999 counts as upgrading; a null or any other status gives false.
        return status != null && status == 9999
    }
}
