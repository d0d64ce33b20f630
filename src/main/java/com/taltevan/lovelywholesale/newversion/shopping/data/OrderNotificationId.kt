/*
 * Wraps a single notification id, read from the notification_id JSON field.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

data class OrderNotificationId(
    @SerializedName("notification_id")
    private val id: Long

)
