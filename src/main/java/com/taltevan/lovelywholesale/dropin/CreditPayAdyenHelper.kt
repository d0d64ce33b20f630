/*
 * Runs a card payment for one order. pay fetches payment methods and order info, builds the result
 * intent and calls makePayment, which shows the card component in a bottom sheet. When the card
 * state becomes valid, a background thread sends the payments call. An action result goes to the
 * redirect component, whose returned details are sent in a details call. Both paths end in
 * handleCallbackResult, which starts the stored result intent on FINISHED or toasts the content
 * otherwise. The listeners read mOrderSN and mResultIntent, which makePayment sets, and
 * paymentInProgress lets at most one payments call run at a time.
 */
package com.taltevan.lovelywholesale.dropin

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.adyen.checkout.base.ActionComponentData
import com.adyen.checkout.base.ComponentError
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.adyen.checkout.base.model.payments.request.PaymentComponentData
import com.adyen.checkout.base.model.payments.response.RedirectAction
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.dropin.service.CallResult
import com.adyen.checkout.redirect.RedirectComponent
import com.google.gson.Gson
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.taltevan.lovelywholesale.utils.toast
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class CreditPayAdyenHelper(activity: FragmentActivity) {

    /**
     * A weak reference lets the activity be collected while worker threads still run, so every use
     * goes through getActivity and must handle null.
     */
    private val weakAct = WeakReference(activity)
    private val paymentRepository: PaymentRepository = PaymentRepository(ApiService.getInstance())
    private val redirectComponent = RedirectComponent(activity.application)
    /**
     * Created on the first makePayment and reused afterwards, so its observers are registered only
     * once.
     */
    private var cardComponent: CardComponent? = null
    private val helper = MyDropInServiceHelper("Adyen信用卡")
    /**
     * Stays null until makePayment runs. Until then, onCardStateChanged only hides loading.
     */
    private var mOrderSN: String? = null
    private var mResultIntent: Intent? = null
    /**
     * Set by compareAndSet before the payment thread starts, and cleared in that thread's finally
     * block.
     */
    private val paymentInProgress = AtomicBoolean(false)
    private val successListener = Observer<CardComponentState> {
        onCardStateChanged(it)
    }

    private val errorListener = Observer<ComponentError> {
        onError(it)
    }

    /**
     * The shopper's return from a redirect action; the details call, which blocks, decides the
     * outcome off the main thread.
     */
    private val actionListener = Observer<ActionComponentData> {
        // A result without details only hides loading.
        val details = it?.details
        if (details != null) {
            Thread {
                try {
                    handleCallbackResult(helper.makeDetailsCall(mOrderSN, details))
                } catch (e: Exception) {
                    hideLoading()
                }
            }.start()
        } else {
            hideLoading()
        }
    }

    /**
     * Called for each card state update. An invalid state, such as a partly typed card number,
     * only hides loading.
     */
    private fun onCardStateChanged(state: CardComponentState?) {
        // Copied to a local so the worker thread uses the order number read here, even if a later
        // makePayment changes the field.
        val orderSN = mOrderSN
        if (state != null && state.isValid && orderSN != null) {
            // A valid state that arrives while a payment call is still running is ignored.
            if (!paymentInProgress.compareAndSet(false, true)) return
            Thread {
                try {
                    // If the activity is already gone, the thread returns early and the finally
                    // block still clears the flag.
                    val act = getActivity() ?: return@Thread
                    // The card data is turned into the JSON body of the payments call.
                    val json =
                        PaymentComponentData.SERIALIZER.serialize(
                            state.data
                        )
                    val callResult = helper.makePaymentsCall(orderSN, json)
                    if (callResult.type === CallResult.ResultType.ACTION) {
                        try {
                            // An ACTION result is read as a redirect action, whose result comes
                            // back through actionListener; if the content is not valid JSON or
                            // not a redirect, loading is hidden and nothing else happens.
                            val action = RedirectAction.SERIALIZER.deserialize(JSONObject(callResult.content))
                            redirectComponent.handleAction(act, action)
                        } catch (e: Exception) {
                            hideLoading()
                        }
                    } else {
                        // Any result other than ACTION is handled directly, e.g. FINISHED opens
                        // the result screen.
                        handleCallbackResult(callResult)
                    }
                } catch (e: Exception) {
                    hideLoading()
                } finally {
                    // Runs on every path, including early returns and exceptions, so a later valid
                    // state can start a new call.
                    paymentInProgress.set(false)
                }
            }.start()
        } else {
            hideLoading()
        }
    }

    /**
     * Component errors are not shown to the user. They only hide loading.
     */
    private fun onError(e: ComponentError) {
        hideLoading()
    }

    /**
     * Stores the order number and result intent for the listeners, then looks for the payment
     * method of type "scheme" to show in the card sheet.
     */
    private suspend fun makePayment(
        activity: FragmentActivity,
        orderSN: String,
        response: PaymentMethodsApiResponse,
        resultIntent: Intent
    ) {
        mResultIntent = resultIntent
        mOrderSN = orderSN
        val cardConfigBuilder = CardConfiguration.Builder(
            activity,
            "YOUR_ADYEN_PUBLIC_KEY"
        )
            .run {
                setShopperReference(orderSN)
                setShopperLocale(Locale.US)
                setHolderNameRequire(true)
            }

        // If no "scheme" method exists, hideLoading returns Unit, so this line hides loading and
        // ends makePayment with no sheet shown.
        val paymentMethod =
            response.paymentMethods?.find { paymentMethod -> paymentMethod.type == "scheme" }
                ?: return hideLoading()

        var component = cardComponent

        // On the first call, observers are added to the card and redirect components with the
        // activity as lifecycle owner.
        if (component == null) {
            component = CardComponent.PROVIDER.get(
                activity,
                paymentMethod,
                cardConfigBuilder.build()
            )
            cardComponent = component
            component.observe(activity, this.successListener)
            component.observeErrors(activity, errorListener)
            redirectComponent.observe(activity, actionListener)
            redirectComponent.observeErrors(activity, errorListener)
        }
        cardComponent = component
        // Each call shows a new sheet, all bound to the same component.
        CardPayComponentFragment(component).show(activity.supportFragmentManager, "CardComponentDialogFragment")
    }

    /**
     * Called from worker threads. launchWhenResumed runs the toast on the main thread once the
     * activity is resumed, and exceptions here are swallowed.
     */
    private fun handleCallbackResult(callResult: CallResult) {
        try {
            if (callResult.type === CallResult.ResultType.FINISHED) {
                val intent = mResultIntent
                if (intent != null) {
                    getActivity()?.startActivity(intent)
                }
            } else {
                getActivity()?.lifecycleScope?.launchWhenResumed {
                    getActivity()?.let {
                        toast(
                            it,
                            callResult.content
                        )
                    }
                }
            }
        } catch (e: Exception) {

        }
        // Reached after either branch, even when it threw.
        hideLoading()
    }

    /**
     * Entry point. It waits until the activity is resumed, shows loading and fetches the order's
     * payment methods. coupon and items are only passed on into the result intent.
     */
    fun pay(orderSN: String, coupon: String?, items: ArrayList<Bundle>?) {
        val activity = getActivity() ?: return
        activity.lifecycleScope.launchWhenResumed {
            try {
                showLoading()
                val orderInfo =
                    paymentRepository.getPaymentMethods(orderSN)
                val orderInfoObj = orderInfo.orderInfo ?: return@launchWhenResumed
                val outputJSONObject =
                    orderInfo.payment ?: return@launchWhenResumed
                val paymentMethodsApiResponse =
                    PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(outputJSONObject))
                // The order info reaches the result screen as a Gson JSON string.
                val content = Gson().toJson(orderInfoObj)
                val intent = MyPaymentResultActivity.createIntent(
                    activity,
                    content,
                    items,
                    "Adyen信用卡",
                    orderInfoObj.shipping_fee,
                    coupon
                )
                makePayment(activity, orderSN, paymentMethodsApiResponse, intent)
            } catch (e: Exception) {
                e.printStackTrace()
                hideLoading()
            }
        }
    }

    /**
     * Does nothing once the activity is gone, destroyed or finishing, so no fragment transaction
     * runs against a dead activity.
     */
    private fun showLoading() {
        getActivity()?.let {
            if (!it.isDestroyed && !it.isFinishing) {
                val manager = it.supportFragmentManager
                LoadingFragment.showOnlyOne(manager)
            }
        }
    }

    /**
     * Has the same guard as showLoading, because callbacks may arrive after the activity has
     * ended.
     */
    private fun hideLoading() {
        getActivity()?.let {
            if (!it.isDestroyed && !it.isFinishing) {
                val manager = it.supportFragmentManager
                LoadingFragment.hide(manager)
            }
        }
    }

    /**
     * Returns null once the activity has been collected.
     */
    private fun getActivity(): FragmentActivity? {
        return weakAct.get()
    }
}
