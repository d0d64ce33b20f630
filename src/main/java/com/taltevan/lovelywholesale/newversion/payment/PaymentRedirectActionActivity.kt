/*
 * Carries one order's payment through an Adyen redirect. It reads a PaymentRedirectActionInput
 * from the launching intent, fetches the order's payment methods and order info, picks the Adyen
 * method that matches the chosen LW method, and posts a payments call. If the response holds an
 * action, the redirect component handles it; the redirect comes back through onNewIntent, and the
 * component's ActionComponentData goes to makeDetailsCall, whose response is handled like the
 * first one. An authorised result opens MyPaymentResultActivity, and every failure path ends in
 * handleException. isHandlingRedirectResponse is shared by onNewIntent, onActivityResult and
 * onBackPressed.
 */
package com.taltevan.lovelywholesale.newversion.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import coil.load
import com.adyen.checkout.base.ActionComponentData
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod
import com.adyen.checkout.base.model.payments.response.RedirectAction
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.dropin.ActionDetailCallParams
import com.taltevan.lovelywholesale.dropin.MyAdyenOrderInfo
import com.taltevan.lovelywholesale.dropin.MyPaymentResultActivity
import com.taltevan.lovelywholesale.dropin.PaymentCallParams
import com.taltevan.lovelywholesale.events.PaymentFailEvent
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class PaymentRedirectActionActivity : FragmentActivity(R.layout.activity_payment_redirect_action) {
    /**
     * Created on first use by getRedirectComponent, so its observers are registered only once.
     */
    private var redirectComponent: LWRedirectComponent? = null
    lateinit var redirectInput: PaymentRedirectActionInput
    val paymentRepository = PaymentRepository(ApiService.getInstance())
    /**
     * Becomes true once a redirect URI is handed to the component; from then on back presses are
     * ignored and the delayed finish in onActivityResult is skipped.
     */
    private var isHandlingRedirectResponse: Boolean = false
    private lateinit var mOrderInfo: // 订单详情
        MyAdyenOrderInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = findViewById<ImageView>(R.id.loadingGif)
        image.load(R.mipmap.loading)
        findViewById<TextView>(R.id.tv_tip_empty).setText(R.string.processing)
        // If validation fails, handleException has already finished the activity, so no payment is
        // started.
        if (validateData()) {
            makePayment()
        }
    }

    private fun makePayment() {
        // launchWhenResumed suspends the block while the activity is below RESUMED, so calls wait
        // until the activity is in the foreground.
        lifecycleScope.launchWhenResumed {

            try {
                // Called before the payments call so the data and error observers exist before any
                // action can produce results.
                getRedirectComponent()
                val foundPaymentMethod = findPaymentMethod()

                val result = makePaymentsCall(foundPaymentMethod, true)

                handlePaymentsCallResult(result)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    private fun handlePaymentsCallResult(result: JsonObject) {
        // An "action" member means the payment needs a further step; it is always deserialized as
        // a RedirectAction.
        val action = result.getAsJsonObject("action")
        if (action != null) {
            val deserialize = RedirectAction.SERIALIZER.deserialize(JSONObject(action.toString()))
            getRedirectComponent().handleAction(this, deserialize)
        } else {
            // Only "Authorised" counts as success; any other code, such as "Refused", becomes an
            // LWPaymentException whose message is error_msg if present, otherwise the resultCode.
            if (result["resultCode"]?.asString == "Authorised") {

                // A missing additionalData is replaced by an empty object, so the result screen
                // receives "{}".
                val additionalData = result.getAsJsonObject("additionalData") ?: JsonObject()

                showPaymentResult(additionalData)

            } else {
                val message = (result["error_msg"]?.asString ?: result["resultCode"].asString)
                handleException(LWPaymentException(message))
            }

        }
    }

    private fun showPaymentResult(additionalData: JsonObject) {

        // mOrderInfo is set in findPaymentMethod, which must have run before this point.
        val fromOrderInfo = Gson().toJson(mOrderInfo)
        startActivity(
            MyPaymentResultActivity.createIntent(
                this,
                fromOrderInfo,
                redirectInput.items,
                redirectInput.lwMethod.substituteName,
                mOrderInfo.shipping_fee,
                null,
                additionalData.toString()
            )
        )
        // Finishing means a back press from the result screen does not return to this processing
        // screen.
        finish()
    }

    private suspend fun findPaymentMethod(): PaymentMethod {

        val orderSN = redirectInput.orderSN
        val lwPaymentMethodsResponse = paymentRepository.getPaymentMethods(orderSN)
        val payment = lwPaymentMethodsResponse.payment
        // payment holds the payment-methods response as a JSON string, which is parsed with the
        // Adyen serializer.
        val adyenResponse = PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(payment))
        mOrderInfo = lwPaymentMethodsResponse.orderInfo

        // adyenCredit maps to the "scheme" method, and klarna maps to the first method whose type
        // is klarna_paynow, klarna or klarna_account. Any other LW method, or no match, throws
        // "unsupported payment method". Example: a klarna choice whose list holds only
        // "klarna_account" selects that entry.
        val paymentMethod = when (redirectInput.lwMethod) {

            LWPaymentMethod.adyenCredit -> {
                adyenResponse.paymentMethods?.find { it.type == "scheme" }
            }
            LWPaymentMethod.klarna -> {
                adyenResponse.paymentMethods?.find { it.type == "klarna_paynow" || it.type =="klarna" || it.type =="klarna_account" }
            }
            else -> null
        }
        return paymentMethod ?: throw LWPaymentException("unsupported payment method")
    }

    private fun getRedirectComponent(): LWRedirectComponent {
        // The first call creates the component through the provider and binds both observers to
        // this activity: action data goes to makeDetailsCall, and errors go to handleException.
        return redirectComponent ?: LWRedirectComponent.PROVIDER.get(this).also {
            redirectComponent = it
            it.observe(this, ::makeDetailsCall)
            redirectComponent?.observeErrors(this) { this.handleException(LWPaymentException(it.errorMessage)) }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LWRedirectComponent.REDIRECT_REQUEST_CODE) {
            lifecycleScope.launchWhenResumed {
                // The 1.5 s wait gives a redirect arriving through onNewIntent time to set
                // isHandlingRedirectResponse; only if none arrived is the activity closed, so
                // returning from the redirect request without a redirect ends the flow.
                delay(1500)
                if (!isHandlingRedirectResponse) finish()
            }
        }
    }

    private fun validateData(): Boolean {
        return try {
            // The !! turns a missing extra into an exception, which is caught below and closes the
            // activity.
            redirectInput = intent?.getParcelableExtra("ARG_LW_INPUT")!!
            true
        } catch (e: Exception) {
            handleException(e)
            false
        }
    }

    private fun makeDetailsCall(actionComponentData: ActionComponentData) {
        try {
            lifecycleScope.launchWhenResumed {
                try {
                    // A null details object throws here and is reported through handleException.
                    val actionDetailsData = actionComponentData.details!!
                    var redirectPayload: String? = null
                    var pares: String? = null
                    // MD and PaRes are read only from a nested "details" object, with optString
                    // giving "" for absent keys; otherwise both stay null. redirectResult is read
                    // from the top level and is "" when absent.
                    if (actionDetailsData.has("details")) {
                        val detailsJSONObject = actionDetailsData.getJSONObject("details")
                        redirectPayload = detailsJSONObject.optString("MD")
                        pares = detailsJSONObject.optString("PaRes")
                    }
                    val detailCallParams = ActionDetailCallParams(
                        redirectInput.orderSN,
                        actionComponentData.getPaymentData(),
                        redirectPayload,
                        pares,
                        actionDetailsData.optString("redirectResult")
                    )
                    val result = paymentRepository.makeDetailsCall(detailCallParams)

                    handleDetailsCallResult(result)

                } catch (e: Exception) {
                    handleException(e)
                }
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }


    /**
     * Finishes the activity first, then posts the exception in a PaymentFailEvent so subscribers
     * can react to the failure.
     */
    internal fun handleException(e: Exception) {
        e.printStackTrace()
        finish()
        EventBus.getDefault().post(PaymentFailEvent(e))
    }


    /**
     * A details response goes through the same handling as a payments response, so a further
     * action can start another redirect.
     */
    internal fun handleDetailsCallResult(result: JsonObject) {

        handlePaymentsCallResult(result)
    }


    /**
     * The Adyen PaymentMethod is serialized to an org.json string and re-parsed as a Gson
     * JsonObject, because PaymentCallParams takes a Gson object.
     */
    private suspend fun makePaymentsCall(paymentMethod: PaymentMethod, shouldStorePaymentMethod: Boolean): JsonObject {

        val orderSN = redirectInput.orderSN
        val paymentMethodJson = PaymentMethod.SERIALIZER.serialize(paymentMethod).toString()
        val jsonObject = Gson().fromJson(paymentMethodJson, JsonObject::class.java)
        val paymentCallParams = PaymentCallParams(orderSN, jsonObject, shouldStorePaymentMethod)

        return paymentRepository.makePaymentsCall(paymentCallParams)

    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent?.data
        // Only URIs whose string begins with "lwpaymentredirect" reach the component; any other
        // new intent is ignored.
        if (data != null && data.toString().startsWith(REDIRECT_SCHEME)) {

            getRedirectComponent().handleRedirectResponse(data)
            isHandlingRedirectResponse = true

        }
    }

    override fun onBackPressed() {
        if (!isHandlingRedirectResponse) {
            super.onBackPressed()
        }
    }

    companion object {
        private const val REDIRECT_SCHEME = "lwpaymentredirect"

        fun createIntent(context: Context, paymentRedirectActionInput: PaymentRedirectActionInput?): Intent {

            return Intent(context, PaymentRedirectActionActivity::class.java).apply {
                putExtra("ARG_LW_INPUT", paymentRedirectActionInput)
            }
        }

        /**
         * Wraps the "ARG_LW_OUTPUT" string extra, which is null when the intent or the extra is
         * missing.
         */
        fun parseResult(resultCode: Int, intent: Intent?): RedirectActionResult {
            return RedirectActionResult(intent?.getStringExtra("ARG_LW_OUTPUT"))
        }

        fun launch(context: Context, paymentRedirectActionInput: PaymentRedirectActionInput) {
            context.startActivity(createIntent(context, paymentRedirectActionInput))
        }
    }
}
