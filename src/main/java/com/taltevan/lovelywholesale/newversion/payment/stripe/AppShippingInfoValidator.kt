/*
 * Acts as the Stripe payment session's shipping-address check, accepting only addresses in the US
 * locale's country and reporting one fixed error otherwise.
 */
package com.taltevan.lovelywholesale.newversion.payment.stripe

import com.stripe.android.PaymentSessionConfig
import com.stripe.android.model.ShippingInformation
import java.util.Locale

class AppShippingInfoValidator : PaymentSessionConfig.ShippingInformationValidator {
    override fun isValid(shippingInformation: ShippingInformation): Boolean {
        // A null address compares unequal, so it fails.
        return Locale.US.country == shippingInformation.address?.country
    }

    override fun getErrorMessage(shippingInformation: ShippingInformation): String {
        return "A US address is required"
    }
}
