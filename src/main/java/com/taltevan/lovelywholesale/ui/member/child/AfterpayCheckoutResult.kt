/*
 * Tells the payment repository the Afterpay checkout result for the order in analyticsParams. When
 * the server answers APPROVE or DECLINE, it opens the payment result screen with the order JSON,
 * items, method, shipping fee and coupon from the activity's purchase params. Any other status
 * opens nothing and leaves the user on the order detail screen.
 */
package com.taltevan.lovelywholesale.ui.member.child

import com.google.gson.Gson
import com.taltevan.lovelywholesale.dropin.MyPaymentResultActivity
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayResult
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentResultStatus
import com.taltevan.lovelywholesale.newversion.payment.data.PurchaseAnalyticsParams

suspend fun handleAfterpayCheckoutResult(
    activity: OrderDetailActivity,
    afterpayResult: AfterpayResult,
    analyticsParams: PurchaseAnalyticsParams
) {

    val context = activity

    // The loading indicator covers the server call, and it is hidden again after the result screen
    // has been started.
    activity.showMaterialLoading()
    val result =
        activity.paymentRepository.notifyAfterpayResult(afterpayResult, analyticsParams.orderSn)
    if (result.status == LWPaymentResultStatus.APPROVE ||
        result.status == LWPaymentResultStatus.DECLINE
    ) {
        val intent = MyPaymentResultActivity.createIntent(
            context,
            Gson().toJson(analyticsParams.orderInfo),
            analyticsParams.items,
            analyticsParams.method.substituteName,
            activity.purchaseParams?.shippingFee?.toDoubleOrNull(),
            activity.purchaseParams?.couponCode,
            null,
            analyticsParams.method,
            result
        )
        context.startActivity(intent)
    }
    activity.hideMaterialLoading()
}
