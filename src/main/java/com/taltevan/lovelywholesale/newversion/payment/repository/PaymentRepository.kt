/*
 * Implements the payment data source by forwarding each call to the injected ApiService, or to a
 * shared ApiServiceV2 instance for Afterpay confirmation. Most methods pass the response through
 * getDataOrException. getPaymentMethods is the exception and returns its response as is. Calls
 * keyed by order number send a small JSON body built here. The Google Pay lookup reuses
 * getPaymentMethods and parses its payment string with the Adyen serializer. The Afterpay notifier
 * turns the server reply into a payment result status.
 */
package com.taltevan.lovelywholesale.newversion.payment.repository

import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod
import com.google.gson.JsonObject
import com.taltevan.lovelywholesale.dropin.ActionDetailCallParams
import com.taltevan.lovelywholesale.dropin.PaymentCallParams
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayResult
import com.taltevan.lovelywholesale.newversion.payment.data.AfterpayConfirmParams
import com.taltevan.lovelywholesale.newversion.payment.data.BillingAddressReq
import com.taltevan.lovelywholesale.newversion.payment.data.FirstGiveResp
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentMethodsResponse
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentResult
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentResultStatus
import com.taltevan.lovelywholesale.newversion.payment.data.OrderSNRequest
import com.taltevan.lovelywholesale.newversion.payment.data.PaymentRedirection
import com.taltevan.lovelywholesale.newversion.payment.data.PaymentReq
import com.taltevan.lovelywholesale.newversion.payment.datasource.PaymentDataSource

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class PaymentRepository(private val api: ApiService) : PaymentDataSource {

    /**
     * Obtained once, when the repository is built; in this class only notifyAfterpayResult uses
     * it.
     */
    val apiV2 = ApiServiceV2.getInstance()

    override suspend fun makePaymentOrRedirectFromOrder(orderSN: String): PaymentRedirection {
        val req = OrderSNRequest(orderSN, null)
        return api.makePaymentOrRedirectFromOrder(req).getDataOrException()
    }

    override suspend fun makePaymentOrRedirect(
        req: PaymentReq,
        displayMsgIfError: Boolean
    ): PaymentRedirection {
        // The caller's displayMsgIfError is forwarded here; the other calls rely on
        // getDataOrException's default.
        return api.makePayment(req).getDataOrException(displayMsgIfError)
    }


    override suspend fun makePaymentsCall(params: PaymentCallParams): JsonObject {
        return api.makePaymentsCall(params).getDataOrException()
    }

    override suspend fun makeDetailsCall(params: ActionDetailCallParams): JsonObject {
        return api.makeDetailsCall(params).getDataOrException()
    }

    override suspend fun saveBillingAddress(req: BillingAddressReq): Any {
        return api.saveBillingAddress(req).getDataOrException()
    }

    override suspend fun getPaymentMethods(orderSN: String): LWPaymentMethodsResponse {

        // The body is JSON text such as {"order_sn":"A1"}, built with no explicit media type.
        val body = JSONObject().put("order_sn", orderSN).toString().toRequestBody()

        // Unlike its siblings, this response is not passed through getDataOrException, so the
        // caller receives the whole response object.
        return api.makeAdyenPayment(body)
    }

    override suspend fun getFirstOrderGive(orderSN: String): FirstGiveResp {
        val body = JSONObject().put("order_sn", orderSN).toString().toRequestBody()
        return api.getFirstOrderGive(body).getDataOrException()
    }

    /**
     * Yields the first method whose type is "paywithgoogle". The return inside the inline forEach
     * exits this function. Null results when payment is null, the list is null or nothing matches.
     */
    private suspend fun getGooglePaymentMethod(orderSN: String): PaymentMethod? {
        getPaymentMethods(orderSN).payment?.let {
            PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(it)).paymentMethods?.forEach {
                if (it.type == "paywithgoogle") {
                    return it
                }
            }
        }
        return null
    }

    override suspend fun isSupportPPFastPayment(): Boolean {
        // A null payload or any flag value other than 1 gives false; false is passed to
        // getDataOrException as its flag.
        return api.isSupportPPFastPayment().getDataOrException(false)?.isPaypalFastEnable == 1
    }

    override suspend fun notifyAfterpayResult(result1: AfterpayResult, orderSN: String): LWPaymentResult {
        try {
            val token = result1?.token
            // A null or empty token takes the cancel branch, for example when no token came back.
            // A non-empty one is confirmed as a success.
            return if (!token.isNullOrEmpty()) {
                val result = apiV2.onAfterpaySuccess(AfterpayConfirmParams(OrderToken = token))
                // APPROVE and DECLINE both carry the server's ErrorMsg.
                if (result.isSuccessful)
                    LWPaymentResult(LWPaymentResultStatus.APPROVE, result.ErrorMsg)
                else LWPaymentResult(LWPaymentResultStatus.DECLINE, result.ErrorMsg)
            } else {
                // The token, possibly null or empty here, is sent along with the order number.
                val result = apiV2.onAfterpayCancel(AfterpayConfirmParams(OrderToken = token,
                    OrderSn = orderSN))
                LWPaymentResult(LWPaymentResultStatus.CANCEL, result.ErrorMsg)
            }
        } catch (e: Exception) {
            // Any exception from either call becomes an ERROR result with no message, instead of
            // reaching the caller.
            e.printStackTrace()
            return LWPaymentResult(LWPaymentResultStatus.ERROR)
        }
    }

    override fun getAfterpayMessagingUrl(): String {
        // Fixed address, not fetched from the server.
        return "https://static.afterpay.com/modal/en_US.html"
    }
}
