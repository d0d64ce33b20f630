/*
 * Billing address for the order named by order_sn; country and province are given by id with
 * optional names or codes, and email and city may be null.
 */
package com.taltevan.lovelywholesale.newversion.payment.data

data class BillingAddressReq(
    val order_sn: String,
    val address: String,
    val first_name: String,
    val last_name: String,
    val email: String?,
    val phone: String,
    val country_id: Long,
    val country_name: String? = null,
    val country_code: String? = null,
    val provice_id: Long,
    val provice_name: String,
    val provice_code: String? = null,
    val city: String? = null,
    val apt_or_suit: String,
    val zip: String,
)
