/*
 * Starts payment for an order from the order detail screen, choosing the payment method from the
 * order's pay_id. If the device supports that method, the repository creates a payment or redirect
 * for the order number, and its URL is passed to the Afterpay checkout launcher. Otherwise a
 * dialog names the method and the Android version it needs. Errors are printed, auth errors go to
 * the activity, and finally hides the loading indicator.
 */
package com.taltevan.lovelywholesale.ui.member.child

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.OrderDetailsBean
import com.taltevan.lovelywholesale.newversion.dialog.TipsDialogFragment
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.payment.LWPaymentMethod

suspend fun payNow(
    order: OrderDetailsBean,
    activity: OrderDetailActivity,
) {
    try {


        // A null pay_id, or a value that toInt cannot parse, throws here and is caught below, so
        // no payment is started.
        val payId = order.pay_id!!

        val paymentMethod = LWPaymentMethod.of(payId.toInt())
        if (paymentMethod.supportCurrentDevice()) {
            activity.showMaterialLoading()
            val payment = activity.paymentRepository
                .makePaymentOrRedirectFromOrder(order.order_sn)
            activity.afterpayCheckoutV1Launcher.launch(payment.url)
        } else {
            val tipsDialog = TipsDialogFragment.newInstance(
                null,
                activity
                    .getString(
                        R.string.chooseOtherPlatformToPayCauseDeviceTooOld,
                        paymentMethod.officialName,
                        paymentMethod.supportAndroidVersion
                    )
            )
            // The dialog is informational, so only its positive button is shown.
            tipsDialog.showNegativeButton = false
            tipsDialog.show(activity.supportFragmentManager, "TipsDialogFragment")
        }
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        when (throwable) {
            is ApiException.AuthException -> activity.handleException(throwable)
            else -> {}
        }
    } finally {
        activity.hideMaterialLoading()
    }

}
