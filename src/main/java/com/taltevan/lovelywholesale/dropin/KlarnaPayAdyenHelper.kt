/*
 * Runs a Klarna payment through Adyen for one order. pay opens a redirect screen, then, once the
 * activity is resumed, fetches payment methods and builds a result intent. makePayment picks the
 * Klarna method and posts a payments request on a background thread. An ACTION result is handed to
 * the RedirectComponent, whose observer later sends the returned details and passes the outcome to
 * handleCallbackResult. mOrderSN and mResultIntent are set before the request so the observer can
 * use them, and the activity is held only weakly.
 */
package com.taltevan.lovelywholesale.dropin

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod
import com.adyen.checkout.base.model.payments.response.RedirectAction
import com.adyen.checkout.dropin.service.CallResult
import com.adyen.checkout.redirect.RedirectComponent
import com.google.gson.Gson
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.payment.LWPaymentMethod
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionActivity
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionInput
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentMethodsResponse
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.taltevan.lovelywholesale.utils.toast
import org.json.JSONObject
import java.lang.ref.WeakReference

class KlarnaPayAdyenHelper(activity: FragmentActivity) {
    /**
     * Weak so the helper does not keep the activity alive; getActivity returns null once the
     * activity is collected.
     */
    private val weakAct = WeakReference(activity)
    private val paymentRepository = PaymentRepository(ApiService.getInstance())
    private var mOrderSN: String? = null
    private var mResultIntent: Intent? = null
    /**
     * The observer lambda reads helper only when data arrives, after construction has finished, so
     * declaring helper below this line works.
     */
    private val redirectComponent = RedirectComponent(activity.application).also {
        it.observe(activity) { componentData ->
            val detailsJson = componentData?.details
            // Without details there is nothing to submit, so only the spinner is cleared.
            if (detailsJson != null) {
                // The details call returns its result synchronously, so it runs off the main
                // thread.
                Thread {
                    try {
                        val resultCode = helper.makeDetailsCall(mOrderSN, detailsJson)
                        handleCallbackResult(resultCode)
                    } catch (e: Exception) {
                        hideLoading()
                    }
                }.start()
            } else {
                hideLoading()
            }
        }
        // Redirect errors clear the spinner and show no message.
        it.observeErrors(activity) { _ ->
            hideLoading()
        }
    }
    private val helper = MyDropInServiceHelper("Adyen Klarna")

    private suspend fun makePayment(
        context: FragmentActivity,
        orderSN: String,
        paymentMethodsApiResponse: PaymentMethodsApiResponse,
        resultIntent: Intent
    ) {
        // Stored for the redirect observer, which fires later with no access to these arguments.
        this.mResultIntent = resultIntent
        this.mOrderSN = orderSN
        val redirectComponentProvider = RedirectComponent.PROVIDER
        redirectComponentProvider.get(context)
        // Takes the first method whose type is any of the three Klarna variants. If none matches,
        // the spinner is hidden and no request is sent.
        val klarnaPaymentMethod: PaymentMethod = paymentMethodsApiResponse.paymentMethods?.firstOrNull {
            it.type == "klarna_paynow" || it.type == "klarna" || it.type == "klarna_account"
        } ?: run {
            hideLoading()
            return
        }
        val paymentRequest = JSONObject().apply {
            val paymentMethodJson = PaymentMethod.SERIALIZER.serialize(klarnaPaymentMethod) as JSONObject
            put("paymentMethod", paymentMethodJson)
            put("storePaymentMethod", true)
        }
        makePaymentsCall(orderSN, paymentRequest)
    }

    private fun makePaymentsCall(orderSN: String, paymentRequest: JSONObject) {
        // Synchronous network call, so it runs on its own thread.
        Thread {
            try {
                // handleAction needs the activity, so the thread stops if the activity is gone.
                val act = getActivity() ?: return@Thread
                val result = helper.makePaymentsCall(orderSN, paymentRequest)
                // ACTION means the shopper must be redirected. The spinner is cleared in finally
                // whether or not the action parses. Any other result type goes straight to
                // handleCallbackResult.
                if (result.type == CallResult.ResultType.ACTION) {
                    try {
                        redirectComponent.handleAction(act, RedirectAction.SERIALIZER.deserialize(JSONObject(result.content)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        hideLoading()
                    }
                } else {
                    handleCallbackResult(result)
                }
            } catch (e: Exception) {
                hideLoading()
            }
        }.start()
    }

    /**
     * Called from worker threads. FINISHED opens the stored result intent; any other type shows
     * result.content as a toast. The spinner is hidden afterwards even if those steps threw.
     */
    private fun handleCallbackResult(result: CallResult) {
        try {
            if (result.type == CallResult.ResultType.FINISHED) {
                mResultIntent?.let { intent ->
                    getActivity()?.startActivity(intent)
                }
            } else {
                getActivity()?.let {
                    val lifecycleScope = (it as LifecycleOwner).lifecycleScope
                    // Defers the toast until the activity is resumed, for example after it returns
                    // from the redirect.
                    lifecycleScope.launchWhenResumed {
                        getActivity()?.toast(result.content)
                    }
                }
            }
        } catch (ignore: Exception) {
        }
        hideLoading()
    }

    /**
     * The redirect screen is launched first, and `!!` throws if the activity has already been
     * collected.
     */
    fun pay(orderSN: String, items: ArrayList<Bundle>) {
        PaymentRedirectActionActivity.launch(
            getActivity()!!,
            PaymentRedirectActionInput(orderSN, LWPaymentMethod.klarna, items)
        )
        getActivity()?.let {
            val scope = (it as LifecycleOwner).lifecycleScope
            scope.launchWhenResumed {
                try {
                    showLoading()
                    // If either orderInfo or payment is null, nothing further happens and the
                    // spinner stays up.
                    val methodsResponse = paymentRepository.getPaymentMethods(orderSN) as LWPaymentMethodsResponse
                    methodsResponse.orderInfo?.let { orderInfo: MyAdyenOrderInfo ->
                        methodsResponse.payment?.let { p ->
                            val payment = PaymentMethodsApiResponse.SERIALIZER.deserialize(
                                JSONObject(p)
                            ) as PaymentMethodsApiResponse
                            // The order info is passed to the result screen as a JSON string.
                            val strOrderInfo = Gson().toJson(orderInfo)
                            val resultIntent = MyPaymentResultActivity.createIntent(
                                it,
                                strOrderInfo,
                                items,
                                "Adyen信用卡",
                                orderInfo.shipping_fee,
                                null
                            )
                            makePayment(it, orderSN, payment, resultIntent)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideLoading()
                }
            }
        }
    }

    private fun showLoading() {
        val act = getActivity()
        // Skips fragment transactions on an activity that is finishing or already destroyed.
        if (act != null && !act.isDestroyed && !act.isFinishing) {
            LoadingFragment.showOnlyOne(act.supportFragmentManager)
        }
    }

    private fun hideLoading() {
        val act = getActivity()
        if (act != null && !act.isDestroyed && !act.isFinishing) {
            LoadingFragment.hide(act.supportFragmentManager)
        }
    }

    private fun getActivity(): FragmentActivity? {
        return weakAct.get()
    }
}
