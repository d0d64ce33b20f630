/*
 * Holds the details of one order, with checks that test which payment method id the order carries
 * and a helper that formats the shipping address as two lines of text.
 */
package com.taltevan.lovelywholesale.bean

/**
 * The last eight fields default to null, so callers may leave them out when constructing an
 * instance.
 */
data class OrderDetailsBean(
    val add_time: String,
    val address: String,
    val balance: String?,
    val cancel_date: Long?,
    val city: Int,
    val city_name: String,
    val consignee: String,
    val country: String,
    val coupon: String?,
    val currency: String,
    val district: Int,
    val district_name: String,
    val email: String,
    val integral: Int,
    val invoice_no: String,
    val is_split: Int,
    val money_paid: String,
    val order_goods_list: List<OrderGoods>,
    val order_id: Long,
    val order_sn: String,
    val order_split: OrderSplit?,
    val order_status: Int,
    val logistics_status: Int,
    val package_num: Int,
    val pay_fee: String,
    val pay_name: String,
    val pay_time: String?,
    val received_time: String?,
    val points: String?,
    val province: Int,
    val province_name: String,
    val reward_points: String,
    val shipping_fee: String,
    val shipping_info: Any?,
    val shipping_insurance: String,
    val shipping_name: String,
    val shipping_status: Int,
    val shipping_time: String?,
    val sy_time: Int,
    val tel: String,
    val total: String,
    val total_money: String,
    val zipcode: String,
    val pay_id: Long? = null,
    val billing_address: OrderDetailsBillingAddress? = null,
    val shipping_desc: String?=null,
    val isSupportPlatform: Boolean? = null,
    val guideHint: String? = null,
    val is_return_refund: Boolean? = null,
    val show_refund_msg: String? = null,
    val is_history_refund: Boolean? = null,
) {
    // Each is-check compares the nullable pay_id with one fixed Long, so a null pay_id makes every
    // check return false, and at most one check can be true.
    fun isAdyen(): Boolean {
        return pay_id == 21L
    }

    fun isPaypal(): Boolean {
        return pay_id == 4L
    }

    fun isGooglePay(): Boolean {
        return pay_id == 22L
    }

    fun isStripePay(): Boolean {
        return pay_id == 25L
    }

    fun isKlarnaPay(): Boolean {
        return pay_id == 27L
    }

    fun isPayssion(): Boolean {
        return pay_id == 29L
    }

    fun isAfterPay(): Boolean {
        return pay_id == 30L
    }

    // trimIndent drops the blank first and last lines and the shared indent, giving two lines such
    // as "1 Elm St" then "Springfield,IL,US 62701", with no spaces after the commas.
    fun getReadableFullAddress(): String {
        return """
                        $address
                        $city_name,$province_name,$country $zipcode
                    """.trimIndent()
    }
}
