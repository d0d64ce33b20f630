/*
 * Finishes an Afterpay checkout. It shows a loading indicator, reports the Afterpay result for the
 * order to the payment repository, and then routes by the returned status. Approved or declined
 * payments open the payment result screen with the order's analytics data. A cancelled payment
 * opens the order detail page, and any other status leaves the user on the current screen.
 */
package com.taltevan.lovelywholesale.ui.bag.child

import com.google.gson.Gson
import com.taltevan.lovelywholesale.dropin.MyPaymentResultActivity
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayResult
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentResultStatus
import com.taltevan.lovelywholesale.newversion.payment.data.PurchaseAnalyticsParams
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity

suspend fun AfterpayCheckoutV1(activity: OrderConfirmationActivity, result: AfterpayResult, purchase: PurchaseAnalyticsParams) {
    activity.showMaterialLoading()

    // 第三方支付
    val lwPaymentResult = activity.paymentRepository.notifyAfterpayResult(result, purchase.orderSn)
    when (lwPaymentResult.status) {
        // Approve and decline share one screen, and the whole lwPaymentResult is passed along so
        // its status reaches that screen.
        LWPaymentResultStatus.APPROVE, LWPaymentResultStatus.DECLINE -> {
            val intent = MyPaymentResultActivity.createIntent(context = activity,
                    orderInfo = Gson().toJson(purchase.orderInfo),
                    items = purchase.items,
                    paymentMethodName = purchase.method.substituteName,
                    shippingFee = purchase.shippingFee?.toDoubleOrNull(),
                    couponCode = purchase.couponCode,
                    additionalData = null,
                    lwMethod = purchase.method,
                    paymentResult = lwPaymentResult)
            activity.startActivity(intent)
        }
        LWPaymentResultStatus.CANCEL -> {
            OrderDetailActivity.launch(activity, purchase.orderInfo.order_id)
        }
        else -> {
        }
    }

    activity.hideMaterialLoading()
}
