/*
 * Hosts a web checkout page for PayPal or Payssion bank transfer and reacts to the payment status
 * the page sends through the "payStatusToApp" bridge handler. The launch parameters arrive as
 * intent extras built by createIntent. getAllData copies them into fields on create and again on
 * each new intent, and also derives the method name used in analytics and passed to the success
 * screen. When the page calls request, the parsed JSON status decides whether to open the success,
 * failed or review screen, show an error dialog, or stay put. Once the page reports any status,
 * back navigation no longer offers the cancel dialog. The handler is registered in onCreate and
 * removed in onDestroy.
 */
package com.taltevan.lovelywholesale.ui.bag.child

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.elvilio.jsbridge.WVJBWebView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.events.PayOrderSuccessEvent
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.dialog.CancelPaymentDialogFragment
import com.taltevan.lovelywholesale.newversion.dialog.TipsDialogFragment
import com.taltevan.lovelywholesale.newversion.payment.PaymentFailedActivity
import com.taltevan.lovelywholesale.newversion.payment.PaymentReviewActivity
import com.taltevan.lovelywholesale.newversion.payment.PaymentSuccessActivity
import com.taltevan.lovelywholesale.newversion.payment.data.WebPaymentStatus
import com.taltevan.lovelywholesale.ui.WebViewActivity
import com.taltevan.lovelywholesale.utils.copyString
import com.qmuiteam.qmui.kotlin.onClick
import org.greenrobot.eventbus.EventBus

/**
 * PayPal or Payssion bank transfer payment
 */
class H5PayWebActivity : WebViewActivity(), WVJBWebView.WVJBHandler {
    private var paymentMethod = METHOD_PP
    private var paymentMethodName = "PP普通"
    /**
     * Set at the start of request for every status the page reports, including unparseable ones,
     * so shouldShowCancelDialog returns false from then on.
     */
    private var isPaymentFinished = false
    /**
     * Selected goods forwarded as they are to the success screen.
     */
    private var items: ArrayList<Bundle>? = null
    private var orderSN: String? = null
    private var currency: String? = null
    private var totalFee: String? = null
    /**
     * Built in onCreate only after getAllData has run, so its flag reflects whether an order
     * number was passed at launch. It is not rebuilt on onNewIntent.
     */
    private lateinit var cancelDialog: CancelPaymentDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAllData(intent)
        initialView()
        registerH5Method()
        cancelDialog = CancelPaymentDialogFragment.newInstance(orderSN != null)
    }

    private fun initialView() {
        bindingView.helpIcon.setVisibility(View.VISIBLE)
        initTips()
        bindingView.helpIcon.onClick {
            // The expanded state lives in the view's tag. A missing or non-Boolean tag counts as
            // collapsed, so the first tap shows the help group.
            val expand = (it.getTag() as? Boolean) ?: false
            bindingView.helpGroup.setVisibility(if (expand) View.GONE else View.VISIBLE)
            it.setTag(!expand)
        }
        bindingView.copyButton.onClick {
            copyString(this,bindingView.supportEmail.text.toString())
            // Reuses the icon's toggle, so copying collapses the help group when it is open.
            bindingView.helpIcon.callOnClick()
        }
    }

    override fun onResume() {
        super.onResume()
        trackGaPage()
    }

    private fun trackGaPage(){
        // Any method other than PAYSSION, including -1 from a null intent, is tracked as the
        // PayPal checkout screen.
        val screenName = if(paymentMethod==PAYSSION) "Bank Transfer" else "PPCheckout"
        AppAnalytics.gaTrackPage(this,screenName,javaClass.name)
    }

    private fun initTips() {
        // If parsing the markup fails, the error goes to Crashlytics and the tips text is left
        // unchanged.
        try {
            bindingView.helpTips.text =
            HtmlCompat.fromHtml(
                getString(R.string.paypalReward),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onDestroy() {
        unregisterH5Method()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent keeps later getIntent reads in step with the extras parsed below.
        this.intent = intent
        getAllData(intent)
    }

    /**
     * Missing extras fall back to METHOD_PP and nulls. A null intent sets the method to -1, which
     * createPaymentMethodName still maps to the PP normal label.
     */
    private fun getAllData(intent: Intent?) {
        if (intent != null) {
            paymentMethod = intent.getIntExtra(EXTRA_PAYMENT_METHOD, METHOD_PP)
            items = intent.getParcelableArrayListExtra(EXTRA_SELECTED_LIST)
            orderSN = intent.getStringExtra(EXTRA_ORDER_SN)
            currency = intent.getStringExtra(EXTRA_CURRENCY)
            totalFee = intent.getStringExtra(EXTRA_TOTAL_FEE)
        } else {
            items = null
            orderSN = null
            currency = null
            totalFee = null
            paymentMethod = -1
        }
        paymentMethodName = createPaymentMethodName()
    }

    private fun createPaymentMethodName(): String {
        return when (paymentMethod) {
            METHOD_PP_FAST -> "PP快捷"
            PAYSSION -> "Payssion Bank Transfer"
            else -> "PP普通"
        }
    }

    /**
     * Before parsing, the currency is overwritten with the app's configured currency. On success,
     * a non-empty order number or total from the page replaces the launch value, and a shipping
     * fee of "3.50" becomes 3.5 while a non-numeric one becomes null. Any exception, including a
     * JSON parse failure, is swallowed by runCatching.
     */
    override fun request(data: Any?, callback: WVJBWebView.WVJBResponseCallback?) {
        isPaymentFinished = true
        runCatching {
            currency = ConfigManager.getInstance().currency.code
            val status = Gson().fromJson(data.toString(), WebPaymentStatus::class.java)
            if (status.isSuccessful()) {
                if (!status.orderSN.isNullOrEmpty()) {
                    orderSN = status.orderSN!!
                }
                if (!status.totalFee.isNullOrEmpty()) {
                    totalFee = status.totalFee!!
                }
                val shippingFee = status.shippingFee?.toDoubleOrNull()
                val couponCode = status.couponCode
                PaymentSuccessActivity.launch(this, paymentMethodName,orderSN, currency, totalFee, items,shippingFee,couponCode)
                // The success event is posted after finish is called, and listeners still receive
                // it because finish does not stop this method.
                finish()
                notifyPaymentSuccess()
            } else {
                // Every non-success status is logged as failed. A status that matches none of the
                // branches below leaves the page open without further action.
                AppAnalytics.logPaymentResult("failed",paymentMethodName, orderSN)
                when {
                    // Cancelled or expired statuses stay on this screen and show the status
                    // message in a dialog whose OK button closes it.
                    status.isCancelled() || status.isExpired() -> {
                        notifyPaymentFailed(Exception(status.errorMsg()))
                    }
                    status.isFailed() -> {
                        PaymentFailedActivity.launch(this, status)
                        finish()
                    }
                    status.isWaitingConfirm() -> {
                        PaymentReviewActivity.launch(this,status)
                        finish()
                    }
                }
            }
        }
    }

    private fun notifyPaymentFailed(e: Exception) {
        // A null or empty message shows no dialog and leaves the screen open.
        e.message?.let {
            if (it.isEmpty()) {
                return
            }
            val dialog = TipsDialogFragment.newInstance(getString(R.string.oops), it, false).apply {
                showNegativeButton = false
                showCloseButton = false
                onOkClicked = {
                    finish()
                }
            }
            dialog.show(supportFragmentManager, "TipsDialogFragment")
        }
    }

    private fun notifyPaymentSuccess() {
        EventBus.getDefault().post(PayOrderSuccessEvent())
    }

    override fun getScreenUrl(): String {
        return javaClass.name
    }

    override fun onBackPressed() {
        if(shouldShowCancelDialog()){
            showCancelDialog()
        }else{
            super.onBackPressed()
        }
    }

    private fun shouldShowCancelDialog() :Boolean{
        // Cancel confirmation is offered only before the page reports a status, only when an order
        // number was passed in, and never for Payssion.
        return !isPaymentFinished && orderSN != null && paymentMethod!= PAYSSION
    }

    /**
     * Returning true tells the caller that the back action was handled by showing the cancel
     * dialog. Returning false lets the default navigation go ahead.
     */
    override fun handleGoBack(): Boolean {
        if(shouldShowCancelDialog()){
            showCancelDialog()
            return true
        }
        return false
    }

    private fun showCancelDialog(){
        // The isAdded check stops the same fragment from being shown twice on repeated back
        // presses. The callbacks are reassigned on every call.
        if (!cancelDialog.isAdded) {
            cancelDialog.show(supportFragmentManager, "CancelPaymentDialogFragment")
        }
        cancelDialog.onGoBackClick= {
           finish()
        }
        cancelDialog.onSurveyClick = {
           H5CancellationSurveyActivity.launch(this,orderSN)
            finish()
        }
    }

    private fun registerH5Method() {
        // The page must call this exact name for request to receive its status.
        mX5WebView.registerHandler("payStatusToApp", this)
    }

    private fun unregisterH5Method() {
        mX5WebView.unregisterHandler("payStatusToApp", this)
    }

    companion object {
        const val EXTRA_PAYMENT_METHOD = "EXTRA_PAYMENT_METHOD"
        const val EXTRA_SELECTED_LIST = "EXTRA_SELECTED_LIST"
        const val EXTRA_ORDER_SN = "EXTRA_ORDER_SN"
        const val EXTRA_CURRENCY = "EXTRA_CURRENCY"
        const val EXTRA_TOTAL_FEE = "EXTRA_TOTAL_FEE"
        const val METHOD_PP = 1
        const val METHOD_PP_FAST = 2
        const val PAYSSION = 3

        fun makePayment(
            activity: FragmentActivity, paymentMethod: Int, url: String,
            title: String? = "Paypal", orderNumber: String? = null,
            currency: String? = null,totalFee:String?=null,
            items: ArrayList<Bundle>? = null
        ) {
            activity.startActivity(createIntent(activity, paymentMethod, url, title, orderNumber, currency,totalFee, items))
        }

        /**
         * Builds the same intent as the activity overload, but does nothing when the fragment has
         * no context.
         */
        fun makePayment(
            fragment: Fragment, paymentMethod: Int, url: String,
            title: String? = "Paypal", orderNumber: String? = null,
            currency: String? = null,totalFee:String?=null,
            items: ArrayList<Bundle>? = null
        ) {
            val context = fragment.context
            if (context != null) {
                fragment.startActivity(createIntent(context, paymentMethod, url, title, orderNumber, currency,totalFee, items))
            }
        }

        private fun createIntent(
            context: Context, paymentMethod: Int, url: String,
            title: String? = "Paypal", orderNumber: String? = null,
            currency: String? = null,totalFee:String?=null,
            items: ArrayList<Bundle>? = null
        ): Intent {
            return Intent(context, H5PayWebActivity::class.java).apply {
                // Url and title use literal keys rather than companion constants.
                putExtra("extra_url", url)
                putExtra("extra_title", title)
                putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
                // The payment method key is written twice with the same value, so the second put
                // leaves the extras unchanged.
                putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
                putExtra(EXTRA_ORDER_SN, orderNumber)
                putExtra(EXTRA_TOTAL_FEE, totalFee)
                putExtra(EXTRA_CURRENCY, currency)
                putParcelableArrayListExtra(EXTRA_SELECTED_LIST, items)
                // Assigning flags replaces any flags set earlier with FLAG_ACTIVITY_NEW_TASK
                // alone.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

}
