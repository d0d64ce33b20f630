/*
 * Runs a Stripe card payment for one order. makePayment stores the order number and the activity
 * intent to open afterwards, then shows Stripe's payment method picker. Activity results are
 * expected to reach handleActivityResult, which cancels the attempt or asks the server for an
 * intent secret and confirms it with the chosen card. The confirmation outcome comes back through
 * onSuccess or onError, and a succeeded intent leads to a server notification and then to the
 * stored intent. mOrderSN and mResultIntent hold the state of the current attempt, and the ending
 * paths clear them with reset and hide the loading dialog.
 */
package com.taltevan.lovelywholesale.newversion.payment.stripe

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonParseException
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.payment.ConfirmCVCFragment
import com.taltevan.lovelywholesale.newversion.payment.data.OrderSNRequest
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.stripe.android.ApiResultCallback
import com.stripe.android.CustomerSession
import com.stripe.android.PaymentIntentResult
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionConfig
import com.stripe.android.PaymentSessionData
import com.stripe.android.Stripe
import com.stripe.android.exception.StripeException
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodOptionsParams
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.PaymentMethodsActivityStarter
import com.stripe.android.view.ShippingInfoWidget
import java.lang.ref.WeakReference

/**
 * Drives the Stripe payment flow for an order: payment method selection,
 * intent confirmation and notifying the server on success.
 * */
class MyStripeHelper(activity: FragmentActivity) : PaymentSession.PaymentSessionListener,
    ApiResultCallback<PaymentIntentResult> {
    /**
     * Built by StripeFactory; it confirms intents and routes confirmation results back to this
     * object as the ApiResultCallback.
     */
    private val stripe: Stripe
    private val paymentSession: PaymentSession

    /**
     * Started after the server has been told of a successful payment; when it is null, nothing is
     * opened.
     */
    internal var mResultIntent: Intent? = null
    /**
     * Order number of the current attempt; once reset clears it, a late result cannot start a
     * server call for a stale order.
     */
    private var mOrderSN: String? = null
    /**
     * Held weakly so the helper does not keep the activity alive; each use checks get() and skips
     * its work when the activity is gone.
     */
    internal val weakAct: WeakReference<FragmentActivity> = WeakReference(activity)

    /**
     * The customer session is set up before the PaymentSession is built, because the payment
     * session relies on it for the customer's payment methods.
     */
    init {
        val ctx: Context = activity
        val factory = StripeFactory(ctx, false)
        stripe = factory.create()
        CustomerSession.initCustomerSession(ctx, MyEphemeralKeyProvider(), false)
        paymentSession = PaymentSession(activity, createPaymentSessionConfig())
        paymentSession.init(this)
    }

    private fun presentPaymentMethodSelection() {
        paymentSession.presentPaymentMethodSelection()
    }

    /**
     * Returns as soon as the picker is shown; the payment itself continues in
     * handleActivityResult. A second call before the attempt ends overwrites the stored order and
     * intent.
     */
    suspend fun makePayment(orderSN: String?, resultIntent: Intent?) {
        mOrderSN = orderSN
        mResultIntent = resultIntent
        presentPaymentMethodSelection()
    }

    internal fun reset() {
        mOrderSN = null
        mResultIntent = null
    }

    internal fun dismissLoading() {
        weakAct.get()?.let { LoadingFragment.hide(it.supportFragmentManager) }
    }

    private fun showLoading() {
        weakAct.get()?.let { LoadingFragment.showOnlyOne(it.supportFragmentManager) }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handle the result of stripe.confirmPayment

        if (data == null) return
        // True when the payment session consumed this result, such as a card picked in its picker.
        val handlePaymentData =
            paymentSession.handlePaymentData(requestCode, resultCode, data)

        // Example: the user backs out of the picker, so the result is RESULT_CANCELED with the
        // picker request code and is not consumed; loading is hidden and the attempt is cleared.
        if (!handlePaymentData && resultCode == Activity.RESULT_CANCELED && requestCode == PaymentMethodsActivityStarter.REQUEST_CODE) {
            //  handle the CANCELED
            dismissLoading()
            reset()
            return
        }

        // A picker result with no payment method goes to onError with a message-less exception,
        // which ends the attempt without a dialog.
        if (handlePaymentData && requestCode == PaymentMethodsActivityStarter.REQUEST_CODE) {
            val paymentMethod =
                PaymentMethodsActivityStarter.Result.fromIntent(data)?.paymentMethod
                    ?: return onError(Exception())

            // receive the customer session selected payment method
            mOrderSN?.let {
                createPaymentIntentFromServer(it, paymentMethod, null, false)
            }
        }

        // Every result is also offered to Stripe, which calls onSuccess or onError for
        // confirmation results; only when neither side consumed it is the attempt cleared.
        val handleResult = stripe.onPaymentResult(requestCode, data, this)
        if (!handlePaymentData && !handleResult) {
            reset()
        }
    }

    /**
     * Limits the session to cards, makes shipping details optional, and turns Google Pay off.
     */
    private fun createPaymentSessionConfig(): PaymentSessionConfig {
        return PaymentSessionConfig.Builder()
            .setHiddenShippingInfoFields(ShippingInfoWidget.CustomizableShippingField.Phone)
            .setOptionalShippingInfoFields(ShippingInfoWidget.CustomizableShippingField.Line2)
            .setShippingInfoRequired(false)
            .setShippingMethodsRequired(false)
            .setPaymentMethodTypes(listOf(PaymentMethod.Type.Card))
            .setShippingMethodsFactory(AppShippingMethodsFactory())
            .setShouldShowGooglePay(false)
            .build()
    }

    /**
     * Shows a CVC prompt. Confirming passes the entered CVC on with requireCVC set, while
     * cancelling, or failing to show the prompt, ends the attempt.
     */
    private fun confirmCVC(orderSN: String, paymentMethod: PaymentMethod) {
        weakAct.get()?.let {
            try {
                val confirmCVCFragment = ConfirmCVCFragment()
                confirmCVCFragment.onPositiveButtonClick {
                    createPaymentIntentFromServer(orderSN, paymentMethod, it, true)
                }
                confirmCVCFragment.onNegativeButtonClick {
                    dismissLoading()
                    reset()
                }
                confirmCVCFragment.show(it.supportFragmentManager, "ConfirmCVCFragment")
            } catch (e: Exception) {
                e.printStackTrace()
                dismissLoading()
                reset()
            }
        }
    }

    /**
     * launchWhenResumed delays the server request until the activity is resumed. Any exception,
     * from the request, from getDataOrException or from a null payment method id, clears the
     * attempt and hides loading.
     */
    private fun createPaymentIntentFromServer(
        orderSN: String,
        paymentMethod: PaymentMethod,
        cvc: String?,
        requireCVC: Boolean
    ) {
        weakAct.get()?.let { act ->
            act.lifecycleScope.launchWhenResumed {
                try {
                    showLoading()
                    val stripeOrder = ApiService.getInstance()
                        .getStripeIntent(OrderSNRequest(orderSN, paymentMethod.id!!))
                        .getDataOrException()

                    // Card options carry the CVC only when one was asked for; otherwise no card
                    // options are sent.
                    val card = if (requireCVC) {
                        PaymentMethodOptionsParams.Card(cvc, null)
                    } else null
                    // Loading stays visible after this call and is hidden only when the
                    // confirmation result comes back through handleActivityResult.
                    this@MyStripeHelper.stripe.confirmPayment(
                        act, ConfirmPaymentIntentParams.createWithPaymentMethodId(
                            paymentMethod.id!!, stripeOrder.secret,
                            null, null,
                            null, card, null, null, null, null
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    reset()
                    dismissLoading()
                }
            }
        }
    }

    /**
     * Session progress and data changes are not used; the flow reacts only to activity results.
     */
    override fun onCommunicatingStateChanged(isCommunicating: Boolean) {
    }

    override fun onPaymentSessionDataChanged(data: PaymentSessionData) {
    }

    /**
     * @param errorCode: Payment Session failed
     */

    override fun onError(errorCode: Int, errorMessage: String) {
        // Reports a failure from the payment session itself: the attempt ends and the message is
        // shown in a dialog.
        reset()
        dismissLoading()
        // call Payment Session failed
        toastMessage(Exception(errorMessage))
    }

    /**
     * Only StripeException messages are shown; any other exception ends the attempt silently after
     * logging.
     */
    override fun onError(e: Exception) {
        e.printStackTrace()

        reset()
        dismissLoading()
        // call Payment Intent failed or communicating failed
        if (e is StripeException) {
            toastMessage(e)
        }
    }

    /**
     * @see #Stripe::confirmPayment
     *
     * here need to dispose the result
     */
    override fun onSuccess(result: PaymentIntentResult) {
        // A returned result does not mean the payment went through. Succeeded with a stored order
        // leads to the server notification, Succeeded after a reset only closes loading, and any
        // other status closes loading and shows Stripe's failure message if there is one.
        val paymentIntent: PaymentIntent = result.intent

        if (paymentIntent.status == StripeIntent.Status.Succeeded) {
            val sn = mOrderSN
            if (sn != null) {
                notifyPaymentSuccess(sn)
            } else {
                reset()
                dismissLoading()
            }

        } else {
            reset()
            dismissLoading()
            result.failureMessage?.let { message -> toastMessage(Exception(message)) }
        }
    }

    /**
     * A failed notification is only logged. The finally block still hides loading and opens the
     * result intent, and reset runs last because it clears mResultIntent, which is read just
     * before.
     */
    private fun notifyPaymentSuccess(sn: String) {
        weakAct.get()?.lifecycleScope?.launchWhenResumed {
            try {
                try {
                    ApiService.getInstance().notifyStripePaymentSuccess(OrderSNRequest(sn, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } finally {
                dismissLoading()
                weakAct.get()
                    ?.let { f -> mResultIntent?.let { f.startActivity(it) } }
                reset()
            }
        }
    }

    /**
     * No dialog appears when the exception has no message, is a JsonParseException, or the
     * activity is gone.
     */
    private fun toastMessage(e: Exception) {
        val message = e.message ?: return
        if (e is JsonParseException) return
        weakAct.get()?.let {
            MaterialDialog(it).show {
                message(text = message)
                positiveButton(R.string.ok) {}
            }
        }
    }

    /**
     * Continues a Stripe intent according to its current status,
     * e.g. "requires_action" or "requires_confirmation".
     */

    private fun processStripeIntent(
        stripeIntent: StripeIntent,
        isAfterConfirmation: Boolean = false,
        paymentMethod: PaymentMethod?
    ) {
        // With no activity, onError gets a message-less exception, which clears the attempt
        // silently.
        val act = weakAct.get() ?: return onError(Exception())
        when {
            // A status such as requires_action hands control to Stripe's next action, for example
            // authentication, using the intent's client secret.
            stripeIntent.requiresAction() -> {
                stripe.handleNextActionForPayment(act, stripeIntent.clientSecret!!)
            }

            stripeIntent.requiresConfirmation() -> {
                confirmStripeIntent(stripeIntent.id!!, paymentMethod)

            }
            // The succeeded branch has no work for either intent type.
            stripeIntent.status == StripeIntent.Status.Succeeded -> {
                // Payment succeeded; this represents the end of the payment flow
                when (stripeIntent) {
                    is PaymentIntent -> {

                    }

                    is SetupIntent -> {

                    }
                }

            }
            (stripeIntent.status == StripeIntent.Status.RequiresPaymentMethod && !isAfterConfirmation) -> {
                // 重新嘗試confirm

                when (stripeIntent) {
                    is PaymentIntent -> {
                        // Retries confirmation with the given payment method, but only before a
                        // first confirmation, so a rejected method cannot trigger a loop of
                        // retries.
                        this@MyStripeHelper.stripe.confirmPayment(
                            act, ConfirmPaymentIntentParams.createWithPaymentMethodId(
                                paymentMethod?.id ?: "",
                                requireNotNull(stripeIntent.clientSecret),
                                null, null,
                                null, null, null, null, null, null
                            )
                        )
                    }

                    is SetupIntent -> {

                        // SetupIntents go through confirmSetupIntent instead of confirmPayment,
                        // because they save a card without charging it.
                        this@MyStripeHelper.stripe.confirmSetupIntent(
                            act, ConfirmSetupIntentParams.create(
                                paymentMethod?.id ?: "",
                                requireNotNull(stripeIntent.clientSecret)
                            )
                        )
                    }
                }
            }
        }
    }

    private fun confirmStripeIntent(stripeIntentId: String, paymentMethod: PaymentMethod?) {

    }

}
