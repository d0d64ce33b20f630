/*
 * Holds the order id that Gson reads from the JSON key order_id.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.data

import com.google.gson.annotations.SerializedName

data class ChangeOrderStatusResult(
    @SerializedName("order_id")
    val orderId: Long
)
