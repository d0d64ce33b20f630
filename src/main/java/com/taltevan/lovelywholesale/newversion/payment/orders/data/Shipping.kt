/*
 * Describes one shipping option offered during settlement, with its fees, insurance and display
 * text.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.data

/**
 * is_selected is the only var, so the selection can be changed after parsing.
 */
data class Shipping(
    val insure: Int,
    val insure_fee: Double,
    var is_selected: Int,
    val shipping_code: String,
    val shipping_fee: String,
    val shipping_id: Int,
    val shipping_name: String,
    val shipping_desc: String,
    val shipping_fee_max_formated: String,
    val is_ash: Boolean,
    val ash_desc: String?,
    val new_customer_content: String?
)
