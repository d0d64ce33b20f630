/*
 * Builds an Adyen Drop-in card payment from an order and launches the payment sheet, and
 * separately checks whether Google Pay can be used on the device. startDropIn has to run before
 * MyDropInService handles any call, because it stores the order number in that service's
 * companion, where the service reads it. The Google Pay helpers build a production configuration
 * and ask the Wallet client asynchronously, reporting the answer through a callback.
 */
package com.taltevan.lovelywholesale.dropin

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.adyen.checkout.base.model.payments.Amount
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.adyen.checkout.googlepay.util.GooglePayUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

import java.util.Locale

class MyDropInHelper(val context: FragmentActivity) {
    fun startDropIn(
        paymentMethodsApiResponse: PaymentMethodsApiResponse,
        resultHandlerIntent: Intent,
        orderInfo: MyAdyenOrderInfo
    ) {

        val cardConfiguration = CardConfiguration.Builder(context,
            "YOUR_CARD_ENCRYPTION_PUBLIC_KEY"
        )
            .setShopperReference(orderInfo.order_sn)
            .setShopperLocale(Locale.US)
            .setHolderNameRequire(true)
            .build()

        val dropInConfiguration = DropInConfiguration.Builder(context, resultHandlerIntent, MyDropInService::class.java)
            .setShopperLocale(Locale.US)
            .addCardConfiguration(cardConfiguration)

        // Rounding rather than truncating matters for prices like 19.99, whose product with 100 is
        // 1998.9999999999998 in floating point; Math.round turns it into 1999.
        val amount = Amount()
        amount.currency = orderInfo.currency
        // Amount is sent in minor units
        amount.value = Math.round(orderInfo.order_amount * 100).toInt()
        // If setAmount throws CheckoutException, the error is only printed and Drop-in is still
        // started, without an amount.
        try {
            dropInConfiguration.setAmount(amount)
        } catch (e: CheckoutException) {
            e.printStackTrace()
        }

        // This is a single shared field, so each startDropIn overwrites the order number that
        // MyDropInService sends with later payment and details calls.
        MyDropInService.orderSN = orderInfo.order_sn
        DropIn.startPayment(context, paymentMethodsApiResponse, dropInConfiguration.build())
    }

    companion object {
        const val TAG = "MyDropInHelper"

        // ---Google Pay---
        // 1. 创建GooglePayConfiguration
        fun getGooglePayConfig(context: Context): GooglePayConfiguration {
            val gPayConfig = GooglePayConfiguration.Builder(context, "YOUR_MERCHANT_ACCOUNT")
                .setGooglePayEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .build()
            return gPayConfig
        }

        // 2. 检测设备游支付兼容性
        fun isGooglePayAvailable(context: Context, callback: (Boolean) -> Unit) {
            // Check Google Play Service availability
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(context.applicationContext)
            // Without Play Services the Wallet client is never created, and the callback gets
            // false at once, on the calling thread.
            if (status != ConnectionResult.SUCCESS) {
                callback.invoke(false)
                return
            }

            // The listener holds the callback strongly, so it is called once the task completes.
            val googlePayConf = getGooglePayConfig(context)
            val walletOptions = GooglePayUtils.createWalletOptions(googlePayConf)
            val walletClient = Wallet.getPaymentsClient(context.applicationContext, walletOptions)
            val isReadyToPayRequest = GooglePayUtils.createIsReadyToPayRequest(googlePayConf)
            walletClient.isReadyToPay(isReadyToPayRequest)
                .addOnCompleteListener { task ->
                    callback.let {
                        var isReady = false
                        try {
                            // task.result throws when the task failed, and the empty catch then
                            // leaves isReady false, so the callback always receives a value.
                            isReady = task.result == true
                        } catch (e: Exception) {}
                        it.invoke(isReady)
                    }
                }
        }
        // ---Google Pay---
    }
}
