/*
 * Holds a payment result code and extra data, both nullable.
 */
package com.taltevan.lovelywholesale.dropin

data class MyAdyenResult (
    val resultCode: String?,

    val additionalData: String?
)
