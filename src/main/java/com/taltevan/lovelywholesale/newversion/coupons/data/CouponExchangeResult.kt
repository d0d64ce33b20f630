/*
 * Gson-mapped reply to a coupon code redemption, with a status string, an optional error and the
 * returned coupons.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data

import com.google.gson.annotations.SerializedName

data class CouponExchangeResult(
    @SerializedName("status")
    val status: String,//200 成功
    @SerializedName("error")
    val error: String? = null,//错误信息
    @SerializedName("coupon_list")
    val exchangedCoupon: List<LWCoupon>? = null//返回的优惠券信息
) {
    /**
     * True only when status is exactly "200". Any other value, such as "201", means failure.
     */
    fun successfully(): Boolean {
        return status == "200"
    }
}
