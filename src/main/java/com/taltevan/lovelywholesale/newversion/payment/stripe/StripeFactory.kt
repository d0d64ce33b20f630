/*
 * Builds a Stripe client whose publishable key is read from PaymentConfiguration each time create
 * runs.
 */
package com.taltevan.lovelywholesale.newversion.payment.stripe

import android.content.Context
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe

class StripeFactory(
    private val context: Context,
    private val enableLogging: Boolean = true,
) {

    /**
     * PaymentConfiguration must already be initialized for this context; no connected account id
     * is passed.
     */
    fun create(): Stripe = Stripe(
        context = context,
        publishableKey = PaymentConfiguration.getInstance(context).publishableKey,
        stripeAccountId = null,
        enableLogging = enableLogging
    )
}
