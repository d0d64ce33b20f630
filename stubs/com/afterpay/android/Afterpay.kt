// Stand-in for com.afterpay:afterpay-android (not served): the checkout URL is opened as a plain
// web page, so no payment is confirmed here; a result counts as paid only when its intent
// carries an order token (extra "afterpay.order_token"), and a cancelled result counts as
// cancelled by the user.
package com.afterpay.android

import android.content.Context
import android.content.Intent
import android.net.Uri

object Afterpay {
    private const val EXTRA_ORDER_TOKEN = "afterpay.order_token"

    fun createCheckoutIntent(context: Context, checkoutUrl: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(checkoutUrl))

    fun parseCheckoutSuccessResponse(intent: Intent): String? =
        intent.getStringExtra(EXTRA_ORDER_TOKEN)

    fun parseCheckoutCancellationResponse(intent: Intent): CancellationStatus? =
        CancellationStatus.USER_INITIATED
}
