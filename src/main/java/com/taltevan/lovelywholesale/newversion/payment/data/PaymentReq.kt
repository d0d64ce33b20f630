/*
 * Collects the ids and amounts that make up a payment request.
 */
package com.taltevan.lovelywholesale.newversion.payment.data

/**
 * Only hb_sn is optional and defaults to null.
 */
data class PaymentReq(
    val shipping_id: Int,
    val payment_id: Int, // 支付方式id
    val address_id: Int,
    val country_id: Int,
    val insurance: Int,
    val integral: Long, // 积分
    val black_order_amount: Double, // 黑单应付金额
    val surplus: String, // 余额
    val hb_sn: String? = null
)
