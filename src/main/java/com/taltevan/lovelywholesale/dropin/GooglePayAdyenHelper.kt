/*
 * Drives a Google Pay payment for one order: makeGooglePay stores the order number and result
 * intent, checks availability, builds the component once and opens its screen. The host must pass
 * its activity results to handleActivityResult, and a valid component state then triggers a
 * blocking payments call on a worker thread. An action result goes through the redirect component,
 * whose details feed a second blocking call. Both calls end in handleCallbackResult, which starts
 * the stored intent or toasts the message, then hides the loader.
 */
package com.taltevan.lovelywholesale.dropin

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.adyen.checkout.base.ActionComponentData
import com.adyen.checkout.base.ComponentError
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod
import com.adyen.checkout.base.model.payments.request.PaymentComponentData
import com.adyen.checkout.base.model.payments.response.RedirectAction
import com.adyen.checkout.dropin.service.CallResult
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayComponentState
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.adyen.checkout.redirect.RedirectComponent
import com.taltevan.lovelywholesale.App
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.taltevan.lovelywholesale.utils.toast
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * 处理Google Pay
 */
class GooglePayAdyenHelper(private val activity: FragmentActivity) {

    /**
     * Created on the first successful availability check and reused afterwards, so its listeners
     * and the redirect listeners are registered only once.
     */
    private var googlePayComponent: GooglePayComponent? = null
    private var orderSN : String? = null
    private var resultIntent : Intent? = null

    private val helper = MyDropInServiceHelper("GooglePay")
    /**
     * Passed to startGooglePayScreen; handleActivityResult ignores results carrying any other
     * code.
     */
    private val googlePayRequestCode: Int = 10
    // Made at first use: the helper is built with its activity, which has no application yet.
    private val redirectComponent by lazy { RedirectComponent(activity.application) }

    private val errorListener = Observer<ComponentError> {
        LoadingFragment.hide(activity.supportFragmentManager)
    }

    private val actionSuccessListener = Observer<ActionComponentData> {
        if(it != null && it.details != null) {
            val details = it.details!!
            // Copied before the thread starts so the details call uses the order number current
            // when the redirect result arrived.
            val sn = orderSN
            // The details call is blocking, so it runs off the main thread
            Thread(Runnable {
                handleCallbackResult(helper.makeDetailsCall(sn, details))
            }).start()
        }else{
            hide()
        }
    }

    private val successListener = object : Observer<GooglePayComponentState> {
        override fun onChanged(it: GooglePayComponentState) {
            val state = try{
                // Drops the state when the activity is finishing or destroyed; an exception from
                // these checks is printed and also drops it.
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                if(it == null){
                    hide()
                    return
                }
                it
            }catch (ex : Exception){
                ex.printStackTrace()
                return
            }
            // An invalid state ends the flow by hiding the loader without any payments call.
            if (!state.isValid){
                hide()
                return
            }

            val weakReference = WeakReference(activity)
            LoadingFragment.showOnlyOne(activity.supportFragmentManager)
            // The payments call is blocking, so it runs off the main thread
            Thread(Runnable {
                try {
                    // The worker holds only a weak reference, so if the activity has been
                    // collected the result is discarded.
                    val activity = weakReference.get()?:return@Runnable
                    val result = helper.makePaymentsCall(orderSN, PaymentComponentData.SERIALIZER.serialize(state.getData()))
                    // An ACTION result carries a redirect action; the redirect component later
                    // reports to actionSuccessListener, which makes the details call. Other result
                    // types go straight to handleCallbackResult.
                    if(result.type == CallResult.ResultType.ACTION) {
                        try {
                            redirectComponent.handleAction(activity, RedirectAction.SERIALIZER.deserialize(JSONObject(result.content)))
                        } catch (e : Exception){
                            LoadingFragment.hide(activity.supportFragmentManager)
                        }
                    }else{
                        handleCallbackResult(result)
                    }
                }catch (e : Exception){
                }
            }).start()
        }
    }

    /**
     * Runs on worker threads: startActivity is called there directly, while the toast waits in the
     * lifecycle scope until the activity is resumed. The loader is hidden afterwards even if
     * either step threw.
     */
    private fun handleCallbackResult(result: CallResult) {
        try{
            if(result.type == CallResult.ResultType.FINISHED){
                resultIntent?.let{
                    activity.startActivity(it)
                }
            }else {
                activity.lifecycleScope.launchWhenResumed {
                    toast(activity, result.content)
                }
            }
        }catch (ex : Exception){

        }
        hide()
    }

    private fun hide(){
        LoadingFragment.hide(activity.supportFragmentManager)
    }

    /**
     * 进入谷歌支付页面
     */
    @SuppressLint("RestrictedApi")
    fun makeGooglePay(method: PaymentMethod, sn : String, intent: Intent?) {
        // Read later by the listeners, so a new call replaces the order and intent used for the
        // next result.
        orderSN = sn
        resultIntent = intent
        val weakActivity = WeakReference(activity)
        // Availability arrives in a callback; the flow stops silently if the activity is gone,
        // finishing, or Google Pay is unavailable.
        GooglePayComponent.PROVIDER.isAvailable(App.getInstance() as Application, method, MyDropInHelper.getGooglePayConfig(activity)) { isAvailable: Boolean, paymentMethod: PaymentMethod, googlePayConfiguration: GooglePayConfiguration? ->
            val activity = weakActivity.get() ?: return@isAvailable
            if (activity.isDestroyed || activity.isFinishing) {
                return@isAvailable
            }
            if (isAvailable && googlePayConfiguration != null) {

                try{
                    googlePayComponent = if(googlePayComponent != null) googlePayComponent else {
                        GooglePayComponent.PROVIDER[activity, paymentMethod, googlePayConfiguration].apply {
                            this.observe(activity, successListener)
                            this.observeErrors(activity, errorListener)

                            redirectComponent.observe(activity, actionSuccessListener)
                            redirectComponent.observeErrors(activity, errorListener)
                        }
                    }
                    googlePayComponent?.let {
                        it.startGooglePayScreen(this@GooglePayAdyenHelper.activity, googlePayRequestCode)
                    }
                }catch (ex : Exception){
                    ex.printStackTrace()
                }
            }
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        if(requestCode == googlePayRequestCode){
            googlePayComponent?.let {
                it.handleActivityResult(resultCode, data)
            }
        }
    }
}
