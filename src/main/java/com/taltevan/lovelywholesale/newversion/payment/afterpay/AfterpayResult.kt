/*
 * Holds one checkout outcome; the contract sets token or cancellationStatus and leaves the other
 * null.
 */
package com.taltevan.lovelywholesale.newversion.payment.afterpay

import com.afterpay.android.CancellationStatus

data class AfterpayResult(
    val token: String? = null,
    val cancellationStatus: CancellationStatus? = null,
)
