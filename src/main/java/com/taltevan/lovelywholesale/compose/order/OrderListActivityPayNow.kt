/*
 * Starts payment for an order from the order list, running as a suspend extension on
 * OrderListActivity. It resolves the order's payment method from its pay_id. If the device
 * supports that method, it fetches a redirect URL for the order and passes it to the Afterpay
 * checkout launcher; otherwise it shows a one-button tips dialog naming the method and its
 * required Android version. The loader is hidden in finally however the attempt ends.
 */
package com.taltevan.lovelywholesale.compose.order

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.Order
import com.taltevan.lovelywholesale.newversion.dialog.TipsDialogFragment
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.payment.LWPaymentMethod

suspend fun OrderListActivity.afterpayPayment(order: Order) {
    try {
        // A null pay_id or a non-numeric one throws here; the catch below catches it and only
        // prints it.
        val lwPaymentMethod = LWPaymentMethod.of(order.pay_id!!.toInt())
        if (lwPaymentMethod.supportCurrentDevice()) {
            this@afterpayPayment.showMaterialLoading()

            // This suspends on the repository call while the loader is showing; an exception here
            // skips the launch.
            val redirectFromOrderBean = paymentRepository.makePaymentOrRedirectFromOrder(order.order_sn)
            afterpayCheckoutV1Launcher.launch(redirectFromOrderBean.url)
        } else {
            TipsDialogFragment.newInstance(
                null, getString(
                    R.string.chooseOtherPlatformToPayCauseDeviceTooOld,
                    lwPaymentMethod.officialName,
                    lwPaymentMethod.supportAndroidVersion
                )
            ).apply {
                showNegativeButton = false
                show(supportFragmentManager, "TipsDialogFragment")
            }

        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Only auth failures reach handleException; every other exception is just printed, with no
        // message to the user.
        if (e is ApiException.AuthException) {
            handleException(e)
        }
    } finally {
        // This runs after success, failure or the dialog branch alike, so the loader is cleared
        // whichever way the try block exits.
        this@afterpayPayment.hideMaterialLoading()
    }
}
