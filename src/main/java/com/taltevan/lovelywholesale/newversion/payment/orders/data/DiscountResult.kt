/*
 * Holds an order price breakdown read by Gson: goods price, shipping and insurance fees, amount
 * payable and currency, plus optional coupon, balance and points deductions, tip texts and summary
 * rows. Each property takes its JSON key from @SerializedName, and each nested class pairs one
 * deduction source with the amount it took off.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through this constructor, so the null
 * defaults and non-null types are not enforced, and a missing key leaves its property null or
 * zero. orderSummary is mutable, so holders can change its rows in place.
 */
data class DiscountResult(
    @SerializedName("goods_price") val totalPriceOfGoods: Double,
    @SerializedName("shipping_fee") val shippingFee: Double,
    @SerializedName("shipping_insure") val insuranceFee: Double,
    @SerializedName("insurance") val insurance: Int,
    @SerializedName("total") val accountPayable: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("coupon") val deductionByCoupon: DeductionAmountByCoupon? = null,
    @SerializedName("balance") val deductionByBalance: DeductionAmountByBalance? = null,
    @SerializedName("points") val deductionByPoints: DeductionAmountByPoints? = null,
    @SerializedName("klarna_tips") val klarnaTips: String? = null,
    @SerializedName("afterpay_tips") val afterpayTips: String? = null,
    @SerializedName("payment_tips") val klarnaPaymentTips: String? = null,
    @SerializedName("after_payment_tips") val afterPaymentTips: String? = null,
    @SerializedName("order_summary")val orderSummary:MutableList<LWOrderSummaryItem>
) {
    /**couponId: 优惠券id deductionAmount: 成功抵用金额*/
    data class DeductionAmountByCoupon(
        @SerializedName("hb_sn") val couponId: String? = null,
        @SerializedName("coupon_money") val deductionAmount: Double
    )
    /**balance: 用户可用余额 deductionAmount: 成功抵用金额*/
    data class DeductionAmountByBalance(
        @SerializedName("balance") val balance: Double,
        @SerializedName("balance_money") val deductionAmount: Double
    )
    /**points: 可用积分 deductionAmount: 成功抵用金额*/
    data class DeductionAmountByPoints(
        @SerializedName("points") val points: Long,
        @SerializedName("reward_points") val rewardPoints: String?,
        @SerializedName("points_money") val deductionAmount: Double
    )
}
