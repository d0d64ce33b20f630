/*
 * Describes the checkout settlement as one object: delivery addresses, goods, payment methods and
 * shipping options, plus the balance, points and amounts that apply to them.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.data

import com.google.gson.annotations.SerializedName
import com.taltevan.lovelywholesale.bean.AddressData
import com.taltevan.lovelywholesale.newversion.payment.data.PaymentMethod

/**
 * Gson fills each field from the JSON key of the same name, except the three fields marked with
 * SerializedName. Some amounts arrive as strings and others as doubles.
 */
data class SettlementSummary(
    val address:List<AddressData>,
    val balance:String?,
    val coupon:String?,
    val currency:String,
    val goods: Goods,
    val max_balance: String,
    val max_points: Int,
    val payment_list: List<PaymentMethod>,
    val points: String?,
    val reward_points: String?,
    val shipping:List<Shipping>,
    val shipping_fee:String,
    val shipping_insurance:Double,
    @SerializedName("total")
    val accountPayable:Double, // 支付總金額
    @SerializedName("total_money")
    val totalPriceOfGoods: Double, // 商品總價
    val insure_desc: TipsDesc?,
    val shipping_desc: TipsDesc?,
    val allow_submit: Boolean,
    @SerializedName("order_summary")
    val orderSummary: List<LWOrderSummaryItem>,
)
