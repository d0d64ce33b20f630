/*
 * One payment method with its id, code, name and image; only payment_tips is nullable.
 */
package com.taltevan.lovelywholesale.newversion.payment.data

data class PaymentMethod(
    val img_url: String,
    val is_online: Int,
    val pay_code: String,
    val pay_id: Int,
    val pay_name: String,
    val payment_tips: String?
)
