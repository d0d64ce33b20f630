/*
 * Gson wrapper for the notifications under the JSON "list" key, which is nullable.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

data class OrderNotificationList(
    @SerializedName("list")
    val list: List<OrderNotificationItem>?
)
