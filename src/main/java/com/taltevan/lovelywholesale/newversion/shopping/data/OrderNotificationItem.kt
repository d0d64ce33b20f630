/*
 * Gson model of one order notification, mapping snake_case JSON keys onto Kotlin properties with
 * @SerializedName.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

/**
 * The image, title, explain and status fields are declared nullable, so callers must handle them
 * being absent.
 */
data class OrderNotificationItem(
    @SerializedName("notification_id")
    val notificationId: Long,
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("order_sn")
    val orderSN: String,
    @SerializedName("aws_goods_thumb")
    val imageUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("explain")
    val explain: String?,
    @SerializedName("order_status_notification")
    val orderNotificationStatus: String?
)
