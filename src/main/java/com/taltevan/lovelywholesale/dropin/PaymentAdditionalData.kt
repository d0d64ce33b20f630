/*
 * Holds a single nullable fraud result type string.
 */
package com.taltevan.lovelywholesale.dropin

data class PaymentAdditionalData(
    val fraudResultType: String?,
)
