/*
 * Shows the order list screen in Compose and starts the actions offered for a single order:
 * paying, buying again, confirming receipt, and the refund and return requests. onCreate reads a
 * starting status from the intent, registers the activity on EventBus and renders
 * OrderListContent. EventBus events and activity results then reload the lists through
 * orderListViewModel and returnListViewModel. This class never assigns those two lateinit view
 * models, so they must be set before any event or result reaches them. payNow records analytics
 * parameters in purchaseParams and then sends the order to one payment flow, keyed by its payment
 * type.
 */
package com.taltevan.lovelywholesale.compose.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ExperimentalMaterialApi
import androidx.lifecycle.lifecycleScope
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.afollestad.materialdialogs.MaterialDialog
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.bean.Order
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnListViewModel
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.dropin.GooglePayAdyenHelper
import com.taltevan.lovelywholesale.dropin.MyAdyenOrderInfo
import com.taltevan.lovelywholesale.dropin.MyDropInHelper
import com.taltevan.lovelywholesale.dropin.MyPaymentResultActivity
import com.taltevan.lovelywholesale.events.OrderListRefreshEvent
import com.taltevan.lovelywholesale.events.OrderReceiptSuccessEvent
import com.taltevan.lovelywholesale.events.PayOrderSuccessEvent
import com.taltevan.lovelywholesale.events.PaymentFailEvent
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.payment.LWPaymentMethod
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionActivity
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionInput
import com.taltevan.lovelywholesale.newversion.payment.PaymentSuccessActivity
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayCheckoutV1Contract
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayResult
import com.taltevan.lovelywholesale.newversion.payment.data.PurchaseAnalyticsParams
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.newversion.payment.stripe.MyStripeHelper
import com.taltevan.lovelywholesale.newversion.shopping.repository.ShoppingCartRepository
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.taltevan.lovelywholesale.ui.bag.BagActivity
import com.taltevan.lovelywholesale.ui.bag.child.H5PayWebActivity
import com.taltevan.lovelywholesale.utils.showAlert
import com.taltevan.lovelywholesale.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@AndroidEntryPoint
class OrderListActivity : Hilt_OrderListActivity() {

    /**
     * A null Afterpay result is ignored. purchaseParams is read when the result arrives, so payNow
     * must already have assigned it, or the lateinit read throws.
     */
    internal val afterpayCheckoutV1Launcher =
        registerForActivityResult(AfterpayCheckoutV1Contract()) { afterpayResult: AfterpayResult? ->
            afterpayResult?.let { result ->
                val params = purchaseParams
                // The checkout handling runs on the IO dispatcher in a scope not tied to the
                // activity's lifecycle, so destroying the screen does not cancel it.
                CoroutineScope(Dispatchers.IO).launch {
                    handleAfterpayCheckoutV1(this@OrderListActivity, result, params)
                }
            }
        }

    /** The refund and return requests answer here; one that was made reloads the lists. */
    internal val requestRefundLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) orderListViewModel.notifyRefresh()
        }

    internal val applyReturnReasonLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) orderListViewModel.notifyRefresh()
        }

    /**
     * Created in onCreate because it takes the activity. onActivityResult forwards to it, so it
     * must exist before any result comes back.
     */
    private lateinit var stripeHelper: MyStripeHelper

    /**
     * Built when the field is initialised, with this activity. It receives every activity result
     * through onActivityResult.
     */
    private val googlePayAdyenHelper = GooglePayAdyenHelper(this)

    /**
     * Only payNow assigns this, and only when building the parameters does not throw. Otherwise it
     * keeps the previous order's value or stays unset.
     */
    private lateinit var purchaseParams: PurchaseAnalyticsParams

    /**
     * Shared by the Adyen, Google Pay and web-payment paths to fetch payment methods and payment
     * URLs for an order number.
     */
    internal val paymentRepository: PaymentRepository = PaymentRepository(ApiService.getInstance())

    internal lateinit var orderListViewModel: OrderViewModel

    internal lateinit var returnListViewModel: ReturnListViewModel

    /**
     * Unregistering here pairs with the registration in onCreate, so EventBus stops calling a
     * destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @ExperimentalMaterialApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
        stripeHelper = MyStripeHelper(this)
        // All subscriber methods below use ThreadMode.MAIN, so they can touch the view models and
        // dialogs directly.
        EventBus.getDefault().register(this)

        // If the intent or the extra is missing, status code 0 is passed to OrderStatus.of.
        val lwInPut = OrderStatus.of(intent?.getIntExtra("ARG_LW_INPUT", 0) ?: 0)

        setContent {
            LovelyWholeSaleTheme {
                OrderListContent(lwInPut)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        AppAnalytics.gaTrackPage(
            this, "Orderlist", this.javaClass.name
        )
    }

    /**
     * A paid order changes its status, so the order list is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayOrderSuccessEvent?) {
        orderListViewModel.notifyRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderReceiptSuccessEvent?) {
        // The view moves to the Received tab before the reload, so the confirmed order appears
        // where it now belongs.
        orderListViewModel.scrollTo(OrderStatus.Received)
        orderListViewModel.notifyRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderListRefreshEvent?) {
        orderListViewModel.notifyRefresh()

        returnListViewModel.notifyRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PaymentFailEvent?) {
        // The event may be null, in which case a null error is passed to showAlert.
        this.showAlert(event?.e)
        // Important Note: Handle failure or cancellation
        orderListViewModel.notifyRefresh()
    }

    companion object {
        /**
         * Writes the status code under the same extra key that onCreate reads. With no status
         * given, the screen opens on OrderStatus.All.
         */
        fun launch(
            context: Context, status: OrderStatus = OrderStatus.All
        ) {
            Intent(
                context, OrderListActivity::class.java
            ).apply {
                putExtra("ARG_LW_INPUT", status.status)
            }.also {
                context.startActivity(it)
            }
        }
    }

    /**
     * The callback runs only when YES is pressed. NO just closes the dialog.
     */
    internal fun askToConfirm(onConfirmRequest: () -> Unit = { }) {
        val dialog = MaterialDialog(this)
        dialog.message(R.string.askToReceive)
        dialog.positiveButton(R.string.YES) {
            onConfirmRequest.invoke()
        }
        dialog.negativeButton(R.string.NO) {

        }

        dialog.show()
    }

    /**
     * launchWhenResumed holds the work until the activity is resumed. A false result or any
     * exception leaves the user on this screen, and the finally block always removes the loading
     * dialog.
     */
    internal fun buyAgain(order: Order) {
        lifecycleScope.launchWhenResumed {
            try {
                showMaterialLoading()
                val shoppingCartRepository =
                    ShoppingCartRepository(ApiService.getInstance())
                val result = shoppingCartRepository.addCartFromOrder(order.order_sn)
                if (result) {
                    BagActivity.launch(this@OrderListActivity)
                }
            } catch (e: Exception) {

            } finally {
                hideMaterialLoading()
            }
        }
    }

    internal fun payNow(order: Order) {
        // isSupportPlatform is nullable, and null counts as unsupported. The order's guideHint is
        // shown, or "not support" when it is null.
        if (order.isSupportPlatform != true) {
            toast(this, order.guideHint ?: "not support")
            return
        }
        val orderSN = order.order_sn

        try {
            // A null or non-numeric pay_id throws here. The catch below swallows it,
            // purchaseParams is not updated, and the payment dispatch still runs.
            val method = LWPaymentMethod.of(order.pay_id!!.toInt())

            val myAdyenOrderInfo = MyAdyenOrderInfo(
                order_id = order.order_id,
                order_sn = order.order_sn,
                currency = ConfigManager.instance.currency.code,
                shipping_fee = 0.0,
                order_amount = order.pay_fee.toDoubleOrNull() ?: 0.0
            )

            purchaseParams = PurchaseAnalyticsParams(
                method = method,
                orderSn = orderSN,
                totalFee = order.pay_fee,
                items = null,
                shippingFee = null,
                couponCode = null,
                orderInfo = myAdyenOrderInfo
            )

        } catch (e: Throwable) {

        }

        // The checks run in this order and only the first matching payment type is used. An order
        // that matches none does nothing.
        if (order.isAdyen()) {
            lifecycleScope.launch { makeAdyenPayment(orderSN, null) }
        } else if (order.isGooglePay()) {
            payWithGoogle(orderSN, null)
        } else if (order.isStripePay()) {
            payWithStripe(order, null)
        } else if (order.isKlarnaPay()) {
            // No loading dialog was shown on this path; the redirect activity takes over with the
            // order number and the Klarna method.
            hideMaterialLoading()
            PaymentRedirectActionActivity.launch(
                this, PaymentRedirectActionInput(order.order_sn, LWPaymentMethod.klarna, null)
            )
        } else if (order.isAfterPay()) {
            lifecycleScope.launchWhenResumed {
                afterpayPayment(order)
            }
        } else if (order.isPayssion() || order.isPaypal()) {
            lifecycleScope.launchWhenResumed {
                try {
                    showMaterialLoading()
                    // Fetches the payment URL for the order, which H5PayWebActivity then opens.
                    val pmor = paymentRepository.makePaymentOrRedirectFromOrder(orderSN)
                    // The display name and the type code passed to H5PayWebActivity go together:
                    // Payssion is "Bank Transfer" with PAYSSION, PayPal is "PayPal" with METHOD_PP.
                    val name = if (order.isPayssion()) "Bank Transfer" else "PayPal"
                    val t = if (order.isPayssion()) {
                        H5PayWebActivity.PAYSSION
                    } else {
                        H5PayWebActivity.METHOD_PP
                    }
                    H5PayWebActivity.makePayment(
                        this@OrderListActivity, t, pmor.url, name, orderSN
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Only an authentication failure is acted on, and it closes the screen. Other
                    // errors are printed only.
                    if (e is ApiException.AuthException) {
                        handleException(e)
                    }
                } finally {
                    hideMaterialLoading()
                }
            }
        }
    }


    /**
     * Fetches the order's payment methods, parses the raw JSON into Adyen's response model and
     * starts the drop-in. The success intent is handed along to it. A null orderInfo or payment
     * returns early, and the finally block still hides the loader.
     */
    private suspend fun makeAdyenPayment(orderSN: String, items: ArrayList<Bundle>?) {
        try {
            showMaterialLoading()
            val paymentMethodsObj = paymentRepository.getPaymentMethods(orderSN)
            val orderInfo = paymentMethodsObj.orderInfo ?: return
            val paymentMethods = paymentMethodsObj.payment ?: return
            val methodType = PaymentMethodsApiResponse.SERIALIZER.deserialize(
                JSONObject(
                    paymentMethods
                )
            )

            // The order info travels to the result activity as a JSON string.
            val orderInfoJson = Gson().toJson(orderInfo)
            val intent = MyPaymentResultActivity.createIntent(
                this, orderInfoJson, items, "Adyen信用卡", orderInfo.shipping_fee, null
            )
            val myDropInHelper = MyDropInHelper(this)
            myDropInHelper.startDropIn(methodType, intent, orderInfo) // Adyen
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            hideMaterialLoading()
        }
    }

    private suspend fun makeGooglePayment(orderSN: String, items: ArrayList<Bundle>?) {
        try {
            showMaterialLoading()
            val paymentMethodsObj = paymentRepository.getPaymentMethods(orderSN)
            val orderInfo = paymentMethodsObj.orderInfo ?: return
            val paymentMethods = paymentMethodsObj.payment ?: return

            val orderInfoJson = Gson().toJson(orderInfo)

            val intent = MyPaymentResultActivity.createIntent(
                this, orderInfoJson, items, "GooglePay", orderInfo.shipping_fee, null
            )
            val methodType = PaymentMethodsApiResponse.SERIALIZER.deserialize(
                JSONObject(
                    paymentMethods
                )
            )
            // Only the first method whose type is "paywithgoogle" is used. If there is none, no
            // payment starts and only the loader is hidden.
            val paymentMethod =
                methodType.paymentMethods?.firstOrNull { it.type == "paywithgoogle" }
            if (paymentMethod != null) {
                googlePayAdyenHelper.makeGooglePay(paymentMethod, orderSN, intent)
            }
            // not support googlePay
        } catch (e: Exception) {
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
            // The loading dialog is shown before the Stripe flow is handed to the helper.
            showMaterialLoading()

            makeStripePayment(order, items)
        }
    }

    private suspend fun makeStripePayment(order: Order, items: ArrayList<Bundle>?) {
        // The success intent is prepared with the order number and pay_fee, then given to the
        // Stripe helper together with the order number.
        val intent = PaymentSuccessActivity.createIntent(
            this, "Stripe信用卡", order.order_sn, null, order.pay_fee, items, null, null
        )
        stripeHelper.makePayment(order.order_sn, intent)
    }

    /**
     * Any exception from showing the fragment is ignored, so a failed loading dialog never
     * interrupts the flow that asked for it.
     */
    fun showMaterialLoading(isCancelable: Boolean = false) {
        try {
            LoadingFragment.showOnlyOne(supportFragmentManager, isCancelable)
        } catch (e: Exception) {

        }
    }

    fun hideMaterialLoading() {
        try {
            LoadingFragment.hide(supportFragmentManager)
        } catch (e: Exception) {

        }
    }

    /**
     * Only AuthException is acted on: it closes the activity. Every other ApiException is ignored.
     */
    internal fun handleException(e: ApiException) {
        when (e) {
            is ApiException.AuthException -> {
                finish()
            }
            else -> {}
        }
    }

    /**
     * Every result goes to the Google Pay helper first and then to the Stripe helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        googlePayAdyenHelper.handleActivityResult(requestCode, resultCode, data)
        stripeHelper.handleActivityResult(requestCode, resultCode, data)
    }
}
