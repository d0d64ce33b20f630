/*
 * Declares the payment operations a data source must provide. These are listing the payment
 * methods for an order, starting a payment that yields a redirection, reporting an Afterpay
 * outcome, saving a billing address, raw payments and details calls that return JSON, and checks
 * for fast payment and first-order gifts.
 */
package com.taltevan.lovelywholesale.newversion.payment.datasource

import com.google.gson.JsonObject
import com.taltevan.lovelywholesale.dropin.ActionDetailCallParams
import com.taltevan.lovelywholesale.dropin.PaymentCallParams
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayResult
import com.taltevan.lovelywholesale.newversion.payment.data.BillingAddressReq
import com.taltevan.lovelywholesale.newversion.payment.data.FirstGiveResp
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentMethodsResponse
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentResult
import com.taltevan.lovelywholesale.newversion.payment.data.PaymentRedirection
import com.taltevan.lovelywholesale.newversion.payment.data.PaymentReq

interface PaymentDataSource {

    suspend fun getPaymentMethods(orderSN: String): LWPaymentMethodsResponse

    /**
     * displayMsgIfError is only passed through here; whatever it does depends on the
     * implementation.
     */
    suspend fun makePaymentOrRedirect(paymentReq: PaymentReq, displayMsgIfError: Boolean): PaymentRedirection

    suspend fun makePaymentOrRedirectFromOrder(orderSN: String): PaymentRedirection

    suspend fun notifyAfterpayResult(
        afterpayResult: AfterpayResult,
        orderSN: String
    ): LWPaymentResult
    /**
     * Declared as returning Any, so callers get no typed result to inspect.
     */
    suspend fun saveBillingAddress(billingAddress: BillingAddressReq): Any
    /**
     * This call and the next return raw JsonObject values rather than typed models, which leaves
     * all parsing to the caller.
     */
    suspend fun makeDetailsCall(actionDetailCallParams: ActionDetailCallParams): JsonObject
    suspend fun makePaymentsCall(paymentCallParams: PaymentCallParams): JsonObject
    suspend fun isSupportPPFastPayment(): Boolean
    suspend fun getFirstOrderGive(orderSN: String): FirstGiveResp

    /**
     * The only member that is not suspending, so callers can read the URL without a coroutine.
     */
    fun getAfterpayMessagingUrl():String
}
