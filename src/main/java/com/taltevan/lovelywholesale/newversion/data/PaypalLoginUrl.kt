package com.taltevan.lovelywholesale.newversion.data

/**
 * The PayPal page to open for signing in with PayPal.
 */
data class PaypalLoginUrl(
    val url: String
)
