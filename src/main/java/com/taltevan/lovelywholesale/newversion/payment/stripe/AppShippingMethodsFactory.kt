/*
 * Supplies the Stripe payment session with its shipping choices: for any address it returns the
 * same two US-dollar methods, a free ground option and a paid next-day option.
 */
package com.taltevan.lovelywholesale.newversion.payment.stripe

import com.stripe.android.PaymentSessionConfig
import com.stripe.android.model.ShippingInformation
import com.stripe.android.model.ShippingMethod
import java.util.Currency

class AppShippingMethodsFactory : PaymentSessionConfig.ShippingMethodsFactory {

    override fun create(shippingInformation: ShippingInformation): List<ShippingMethod> {
        // Amounts are in the currency's smallest unit, so 599 is 5.99 USD; a new list is built on
        // each call.
        return listOf(
            ShippingMethod(
                label = "UPS Ground",
                amount = 0L,
                identifier = "ups-ground",
                detail = "Arrives in 3-5 days",
                currency = Currency.getInstance("USD")
            ),
            ShippingMethod(
                label = "FedEx",
                amount = 599L,
                identifier = "fedex",
                detail = "Arrives tomorrow",
                currency = Currency.getInstance("USD")
            )
        )
    }
}
