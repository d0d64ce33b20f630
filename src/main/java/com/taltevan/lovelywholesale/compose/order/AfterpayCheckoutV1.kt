/*
 * Reports an Afterpay checkout result for an order. If the payment repository answers with an
 * approval or a decline, it opens the payment result screen with the order's analytics details. A
 * loading indicator is shown while this runs.
 */
package com.taltevan.lovelywholesale.compose.order

import com.google.gson.Gson
import com.taltevan.lovelywholesale.dropin.MyPaymentResultActivity
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayResult
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentResultStatus
import com.taltevan.lovelywholesale.newversion.payment.data.PurchaseAnalyticsParams

internal suspend fun handleAfterpayCheckoutV1(
    activity: OrderListActivity,
    afterpayResult: AfterpayResult,
    params: PurchaseAnalyticsParams,
) {
    activity.showMaterialLoading()
    val result = activity.paymentRepository.notifyAfterpayResult(afterpayResult, params.orderSn)
    // Any other status opens no screen, but the loader is still hidden below.
    if (result.status == LWPaymentResultStatus.APPROVE ||
        result.status == LWPaymentResultStatus.DECLINE
    ) {
        val intent = MyPaymentResultActivity.createIntent(
            context = activity,
            orderInfo = Gson().toJson(params.orderInfo),
            items = params.items,
            paymentMethodName = params.method.substituteName,
            shippingFee = params.shippingFee?.toDoubleOrNull(),
            couponCode = params.couponCode,
            null,
            params.method,
            paymentResult = result,
        )
        activity.startActivity(intent)
    }
    activity.hideMaterialLoading()
}
