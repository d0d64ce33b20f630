/*
 * Takes an Order passed in an intent extra, checks it, and at once starts one of several payment
 * flows chosen by the order's flags: Adyen drop-in, Google Pay through Adyen, Stripe, a Klarna
 * redirect, Afterpay checkout, or a web page for Payssion or PayPal. validateOrder must run first,
 * because it sets the lateinit order and analytics params that payNow and the Afterpay result
 * callback read. Several flows fetch data from PaymentRepository inside a lifecycle coroutine,
 * show a loading overlay around the work, and hand off to a helper or another activity along with
 * a prepared result intent. Activity results come back through onActivityResult, which forwards
 * them to both the Google Pay and Stripe helpers.
 */
package com.taltevan.lovelywholesale.compose.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.google.gson.Gson
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.Order
import com.taltevan.lovelywholesale.dropin.GooglePayAdyenHelper
import com.taltevan.lovelywholesale.dropin.MyAdyenOrderInfo
import com.taltevan.lovelywholesale.dropin.MyDropInHelper
import com.taltevan.lovelywholesale.dropin.MyPaymentResultActivity
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.dialog.TipsDialogFragment
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.payment.LWPaymentMethod
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionActivity
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionInput
import com.taltevan.lovelywholesale.newversion.payment.PaymentSuccessActivity
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayCheckoutV1Contract
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentResultStatus
import com.taltevan.lovelywholesale.newversion.payment.data.PurchaseAnalyticsParams
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.newversion.payment.stripe.MyStripeHelper
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.taltevan.lovelywholesale.ui.bag.child.H5PayWebActivity
import com.taltevan.lovelywholesale.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class PreparingPaymentActivity : FragmentActivity() {

    /**
     * Built during field initialisation with this activity, before onCreate runs, so it already
     * exists whenever onActivityResult forwards a result to it.
     */
    private val googlePayAdyenHelper = GooglePayAdyenHelper(this)
    private val paymentRepository = PaymentRepository(ApiService.getInstance())
    private lateinit var mOrder: Order
    private lateinit var purchaseParams: PurchaseAnalyticsParams
    /**
     * Assigned in onCreate only after validateOrder returns true.
     */
    private lateinit var stripeHelper: MyStripeHelper

    /**
     * Registered as a field initialiser so that registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. A null result from the Afterpay contract ends
     * the callback without contacting the server.
     */
    private val afterpayCheckoutV1Launcher = registerForActivityResult(AfterpayCheckoutV1Contract()) { result ->
        result ?: return@registerForActivityResult
        // Copies the params into a local so the coroutine below works on the values that existed
        // when the result arrived.
        val analyticsParams = purchaseParams
        CoroutineScope(Dispatchers.IO).launch {
            showMaterialLoading()
            // Reports the Afterpay outcome for this order number and gets back a status. Any
            // status other than APPROVE or DECLINE only hides the loading overlay.
            val paymentResult = paymentRepository.notifyAfterpayResult(result, analyticsParams.orderSn)
            if (paymentResult.status == LWPaymentResultStatus.APPROVE || paymentResult.status == LWPaymentResultStatus.DECLINE) {
                // Show the result page once the payment is approved or declined
                val intent = MyPaymentResultActivity.createIntent(
                    this@PreparingPaymentActivity,
                    Gson().toJson(analyticsParams.orderInfo),
                    analyticsParams.items,
                    analyticsParams.method.substituteName,
                    analyticsParams.shippingFee?.toDoubleOrNull(),
                    analyticsParams.couponCode,
                    null,
                    analyticsParams.method,
                    paymentResult
                )
                startActivity(intent)
            }
            hideMaterialLoading()
        }
        // Makes the lambda evaluate to Unit rather than to the Job returned by launch.
        Unit
    }

    companion object {
        /**
         * Stores the order under "ARG_LW_INPUT", the same key validateOrder reads back with
         * getParcelableExtra, so Order has to be Parcelable.
         */
        fun launch(context: Context, order: Order) {
            val intent = Intent(context, PreparingPaymentActivity::class.java)
            intent.putExtra("ARG_LW_INPUT", order)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On failure validateOrder has already called finish, so no payment flow starts and
        // stripeHelper stays unassigned.
        if (validateOrder()) {
            stripeHelper = MyStripeHelper(this)
            payNow(mOrder)
        }
    }

    private fun validateOrder(): Boolean {
        // A missing intent or extra finishes the activity and returns false before mOrder is
        // assigned.
        mOrder = intent?.getParcelableExtra<Order>("ARG_LW_INPUT") ?: run {
            finish()
            return false
        }
        try {
            // A null or non-numeric pay_id throws here. The catch below turns that, or any other
            // exception in this block, into finish and false.
            val method = LWPaymentMethod.of(mOrder.pay_id!!.toInt())
            purchaseParams = PurchaseAnalyticsParams(
                method,
                mOrder.order_sn,
                mOrder.pay_fee,
                null, null, null,
                MyAdyenOrderInfo(
                    mOrder.order_id, mOrder.order_sn,
                    ConfigManager.getInstance().currency.code,
                    0.0,
                    mOrder.pay_fee?.toDoubleOrNull() ?: 0.0
                )
            )
        } catch (e: java.lang.Exception) {
            finish()
            return false
        }
        return true
    }

    private fun payNow(mOrder: Order) {
        // A null or false isSupportPlatform shows the order's guideHint, or "not support" when it
        // is null, and starts no flow. The activity stays open.
        if (mOrder.isSupportPlatform != true) {
            toast(this, mOrder.guideHint ?: "not support")
            return
        }
        val order_sn = mOrder.order_sn
        //Adyen支付
        if (mOrder.isAdyen()) {
            // Uses plain launch, so the Adyen request starts right away rather than waiting for
            // the resumed state like the other coroutine flows.
            lifecycleScope.launch {
                makeAdyenPayment(order_sn, null)
            }
        } else if (mOrder.isGooglePay()) {
            payWithGoogle(order_sn, null)
        } else if (mOrder.isStripePay()) {
            payWithStripe(mOrder, null)
        } else if (mOrder.isKlarnaPay()) {
            // Klarna needs no server call here. The redirect activity receives only the order
            // number and the method, with no items.
            hideMaterialLoading()
            PaymentRedirectActionActivity.launch(
                this,
                PaymentRedirectActionInput(mOrder.order_sn, LWPaymentMethod.klarna, null)
            )
        } else if (mOrder.isAfterPay()) {
            // launchWhenResumed holds the block until the activity is resumed, so the dialog and
            // the checkout launch happen while it is in the foreground.
            lifecycleScope.launchWhenResumed {
                try {
                    val method = LWPaymentMethod.of(mOrder.pay_id!!.toInt())
                    if (method.supportCurrentDevice()) {
                        showMaterialLoading()
                        val redirectionAction = paymentRepository.makePaymentOrRedirectFromOrder(mOrder.order_sn)
                        // The URL from the repository opens the Afterpay contract, and its result
                        // arrives in afterpayCheckoutV1Launcher above.
                        afterpayCheckoutV1Launcher.launch(redirectionAction.url)
                    } else {
                        // Formats the tip with the method's official name and its minimum Android
                        // version. The dialog shows no negative button.
                        val tips = getString(
                            R.string.chooseOtherPlatformToPayCauseDeviceTooOld,
                            method.officialName,
                            method.supportAndroidVersion
                        )
                        TipsDialogFragment.newInstance(null, tips)
                            .apply { showNegativeButton = false }
                            .show(supportFragmentManager, "TipsDialogFragment")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Only an AuthException closes the activity. Any other error is just printed,
                    // and the activity stays open behind the hidden overlay.
                    if (e is ApiException.AuthException) {
                        handleException(e)
                    }
                } finally {
                    hideMaterialLoading()
                }
            }
        } else if (mOrder.isPayssion() || mOrder.isPaypal()) {
            lifecycleScope.launchWhenResumed {
                try {
                    showMaterialLoading()
                    val redirectionAction = paymentRepository.makePaymentOrRedirectFromOrder(order_sn)
                    // Both choices depend on the same check: Payssion gets the "Bank Transfer"
                    // title and PAYSSION, and anything else here is PayPal.
                    val title = if (mOrder.isPayssion()) "Bank Transfer" else "PayPal"
                    val payMethod = if (mOrder.isPayssion()) H5PayWebActivity.PAYSSION else H5PayWebActivity.METHOD_PP
                    H5PayWebActivity.makePayment(
                        this@PreparingPaymentActivity,
                        payMethod, redirectionAction.url,
                        title, order_sn
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is ApiException.AuthException) {
                        handleException(e)
                    }
                } finally {
                    hideMaterialLoading()
                }
            }
        }
    }

    private suspend fun makeAdyenPayment(orderSN: String, items: ArrayList<Bundle>?) {
        try {
            showMaterialLoading()
            val response = paymentRepository.getPaymentMethods(orderSN)
            // If orderInfo or payment is missing, the function returns without starting drop-in.
            // The finally block still hides the loading overlay.
            val orderInfo = response.orderInfo ?: return
            response.payment?.let {
                // The payment field holds JSON text, which is parsed with Adyen's serializer into
                // the payment methods list.
                val paymentMethodsResponse = PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(it))
                val mIntent = MyPaymentResultActivity.createIntent(
                    this,
                    Gson().toJson(orderInfo),
                    items,
                    "Adyen信用卡",
                    orderInfo.shipping_fee,
                    null
                )
                // The drop-in helper receives the parsed methods, the prebuilt result intent and
                // the order info together.
                MyDropInHelper(this).startDropIn(paymentMethodsResponse, mIntent, orderInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            hideMaterialLoading()
        }
    }

    private suspend fun makeGooglePayment(orderSN: String, items: ArrayList<Bundle>?) {
        try {
            showMaterialLoading()
            val response = paymentRepository.getPaymentMethods(orderSN)
            val myOrder = response.orderInfo ?: return
            response.payment?.let {
                val mIntent = MyPaymentResultActivity.createIntent(
                    this, Gson().toJson(myOrder), items,
                    "GooglePay", myOrder.shipping_fee,
                    null
                )
                val result = PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(it))
                // Picks the first method whose type is "paywithgoogle". If there is none, nothing
                // is started and only the overlay is hidden.
                val paymentMethod = result.paymentMethods?.firstOrNull { data -> data.type == "paywithgoogle" }
                paymentMethod?.let { googlePayMethod ->
                    googlePayAdyenHelper.makeGooglePay(googlePayMethod, orderSN, mIntent)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            hideMaterialLoading()
        }
    }

    private fun payWithGoogle(orderSN: String, items: ArrayList<Bundle>?) {
        lifecycleScope.launchWhenResumed {
            makeGooglePayment(orderSN, items)
        }
    }

    private fun payWithStripe(order: Order, items: ArrayList<Bundle>?) {
        lifecycleScope.launchWhenResumed {
            showMaterialLoading()
            makeStripePayment(order, items)
        }
    }

    private suspend fun makeStripePayment(order: Order, items: ArrayList<Bundle>?) {
        // Builds the success intent from the order number and pay_fee, then passes it with the
        // order number to the Stripe helper.
        val intent = PaymentSuccessActivity.createIntent(
            this,
            "Stripe信用卡",
            order.order_sn,
            null,
            order.pay_fee,
            items,
            null,
            null
        )
        stripeHelper.makePayment(order.order_sn, intent)
    }

    /**
     * Any exception from showing the fragment is swallowed, so callers, including finally blocks,
     * always carry on.
     */
    fun showMaterialLoading(isCancelable: Boolean = false) = try {
        LoadingFragment.showOnlyOne(supportFragmentManager, isCancelable)
    } catch (e: Exception) {
    }

    fun hideMaterialLoading() = try {
        LoadingFragment.hide(supportFragmentManager)
    } catch (e: Exception) {
    }

    /**
     * Only AuthException finishes the activity. Every other ApiException is ignored here.
     */
    private fun handleException(e: ApiException) {
        if (e is ApiException.AuthException) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both helpers, in this order, whatever the request code.
        googlePayAdyenHelper.handleActivityResult(requestCode, resultCode, data)
        stripeHelper.handleActivityResult(requestCode, resultCode, data)
    }
}
