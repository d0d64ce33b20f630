/*
 * Drives checkout after the order form has been filled in. It asks the server to create or
 * redirect a payment, records purchase analytics, then hands off to the provider flow that matches
 * the chosen pay method: Adyen, Google Pay, Stripe, Klarna, Payssion, Afterpay or PayPal.
 * `paymentRequest` must be set before any payment call, because most branches read
 * `black_order_amount` from it. `mShipping`, `validCouponResult` and `billingAddress` supply the
 * shipping fee, coupon code and billing data that every branch passes on. `purchaseParams` is
 * filled just before dispatch, and the Afterpay result callback reads it later.
 */
package com.taltevan.lovelywholesale.compose.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.afollestad.materialdialogs.MaterialDialog
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.data.CheckablePayMethod
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.bean.AddressData
import com.taltevan.lovelywholesale.bean.Cart
import com.taltevan.lovelywholesale.dropin.GooglePayAdyenHelper
import com.taltevan.lovelywholesale.dropin.MyAdyenOrderInfo
import com.taltevan.lovelywholesale.dropin.MyDropInHelper
import com.taltevan.lovelywholesale.dropin.MyPaymentResultActivity
import com.taltevan.lovelywholesale.newversion.AppUtil
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.area.SwitchCurrencyTipsFragment
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponResult
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.payment.LWPaymentMethod
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionActivity
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionInput
import com.taltevan.lovelywholesale.newversion.payment.PaymentSuccessActivity
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayCheckoutV1Contract
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayResult
import com.taltevan.lovelywholesale.newversion.payment.data.BillingAddressReq
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentResult
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentResultStatus
import com.taltevan.lovelywholesale.newversion.payment.data.PaymentRedirection
import com.taltevan.lovelywholesale.newversion.payment.data.PaymentReq
import com.taltevan.lovelywholesale.newversion.payment.data.PurchaseAnalyticsParams
import com.taltevan.lovelywholesale.newversion.payment.orders.data.Shipping
import com.taltevan.lovelywholesale.newversion.payment.orders.repository.OrderRepository
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.newversion.payment.stripe.MyStripeHelper
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.bag.child.H5PayWebActivity
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Extends FragmentActivity rather than a plain ComponentActivity, because
 * `showPaymentErrorTipsIfNeeded` shows a dialog fragment through `supportFragmentManager`.
 */
class PreparingPaymentActivity2 : FragmentActivity() {

    companion object {
        fun launch(
            method: LWPaymentMethod,
            context: Context,
            request: PaymentReq,
            shipping: Shipping,
            billingAddress: AddressData? = null,
            validCouponResult: CouponResult? = null,
            items: ArrayList<Bundle>? = null,
        ) {
        }
    }


    private val currencyCode = ConfigManager.instance.currency.code
    /**
     * Must be assigned before `makePayment` runs. `logPaymentEvent`, `makePaymentWithMethod` and
     * `makeStripePayment` all read `black_order_amount` from it, and reading an unassigned
     * lateinit throws.
     */
    private lateinit var paymentRequest: PaymentReq
    private val orderRepository = OrderRepository()
    val paymentRepository = PaymentRepository(ApiService.instance)
    /**
     * Assigned in `onCreate` and used again in `onActivityResult`, so it must exist before any
     * Stripe result can be delivered.
     */
    private lateinit var stripeHelper: MyStripeHelper
    private val googlePayAdyenHelper = GooglePayAdyenHelper(this)
    private val afterpayCheckoutV1Launcher = registerForActivityResult(
        AfterpayCheckoutV1Contract()
    ) { result: AfterpayResult? ->
        result?.let {
            // `purchaseParams` is null if `makePaymentWithMethod` never assigned it, for example
            // when its `runCatching` block failed. In that case the Afterpay result is dropped and
            // nothing is shown.
            purchaseParams?.let { purchaseParams ->
                CoroutineScope(Dispatchers.IO).launch {
                    //获取支付结果
                    showMaterialLoading()
                    // The server decides the final status from the Afterpay result together with
                    // the order SN recorded when the payment was dispatched.
                    val pay: LWPaymentResult = paymentRepository.notifyAfterpayResult(it, purchaseParams.orderSn)
                    // APPROVE and DECLINE both open the result screen, which receives `pay` and
                    // can tell the two apart. CANCEL opens the order detail instead. Any other
                    // status opens nothing.
                    if (pay.status == LWPaymentResultStatus.APPROVE || pay.status == LWPaymentResultStatus.DECLINE) {
                        MyPaymentResultActivity.createIntent(
                            this@PreparingPaymentActivity2,
                            Gson().toJson(purchaseParams.orderInfo),
                            purchaseParams.items,
                            purchaseParams.method.substituteName,
                            purchaseParams.shippingFee?.toDoubleOrNull(),
                            purchaseParams.couponCode,
                            null,
                            purchaseParams.method,
                            pay
                        ).also {
                            startActivity(it)
                        }
                    } else if (pay.status == LWPaymentResultStatus.CANCEL) {
                        OrderDetailActivity.launch(this@PreparingPaymentActivity2, purchaseParams.orderInfo.order_id)
                    }
                    // Runs after either branch, and also when no status matched, so the loading
                    // indicator shown at the start of this block is paired with a hide.
                    hideMaterialLoading()
                }
            }
        }
    }
    private var mShipping: Shipping? = null
    private var validCouponResult: CouponResult? = null
    private var billingAddress: AddressData? = null
    private var paymentMethod: LWPaymentMethod? = null

    /**
     * Set in `makePaymentWithMethod` before dispatch. It carries the method, order, amount, items,
     * fee and coupon that the Afterpay callback needs after the external checkout returns.
     */
    private var purchaseParams: PurchaseAnalyticsParams? = null

    private fun initialPage(disableLoading: Boolean = false, resetDiscount: Boolean = true) {
    }

    /**
     * A null or empty message shows no dialog at all.
     */
    private fun showMaterialDialog(message: String?) {
        if (message.isNullOrEmpty()) return
        MaterialDialog(this)
            .message(text = message)
            .positiveButton(R.string.ok) {}
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before `setContent` so the helper exists before any composed UI can start a
        // payment.
        stripeHelper = MyStripeHelper(this)
        setContent {
        }

    }

    /**
     * Shows loading, then asks the server for a redirection. A null redirection means the error
     * was already shown to the user, so the method just hides loading and stops. Analytics are
     * logged once for both paths. A redirection of type 0 goes straight to the success screen with
     * no provider step, and any other type is dispatched by pay method. Any exception thrown here
     * only hides the loading indicator.
     */
    private suspend fun makePayment(req: PaymentReq, payMethod: CheckablePayMethod) {
        try {
            showMaterialLoading()
            // `return hideMaterialLoading()` returns Unit, so on a null redirection the indicator
            // is hidden and the method exits in one expression.
            val redirection = getPaymentRedirection(req) ?: return hideMaterialLoading()
            // Logged before the type check, so both the direct-success path and every provider
            // path are counted. The returned items are forwarded to the result screens.
            val items = logPaymentEvent(redirection.order_sn)
            if (redirection.type == 0) {
                //type为0时无需跳转支付,直接进入PaymentSuccessActivity
                PaymentSuccessActivity.launch(
                    this,
                    "余额支付",
                    redirection.order_sn,
                    currencyCode,
                    paymentRequest.black_order_amount.toString(),
                    items,
                    mShipping?.shipping_fee?.toDoubleOrNull() ?: 0.0,
                    validCouponResult?.couponCode
                )
            } else {
                // Passes on the server's order SN, order id and provider URL. The URL is only used
                // by the Payssion, Afterpay and PayPal branches.
                makePaymentWithMethod(payMethod, redirection.order_sn, redirection.order_id, redirection.url, billingAddress, items)
            }
        } catch (e: Exception) {
            // Covers failures thrown after a redirection was obtained, such as errors during
            // analytics setup or dispatch.
            hideMaterialLoading()
        }
    }

    /**
     * Returns false and shows nothing for a null or empty message. Otherwise it shows the
     * currency-switch tips with HTML stripped from the text. A successful switch reloads the page
     * with `resetDiscount = false`, so the current discount is kept.
     */
    private fun showPaymentErrorTipsIfNeeded(message: String?): Boolean {
        if (message.isNullOrEmpty()) return false
        SwitchCurrencyTipsFragment.newInstance(AppUtil.trimHtml2(message)).apply {
            onSwitchCurrencySuccess {
                initialPage(resetDiscount = false)
            }
        }.show(supportFragmentManager, "SwitchCurrencyFragment")
        return true
    }

    /**
     * Known API error codes get their own UI and yield null. Any other ApiException has its message
     * shown as a toast, as the generic handler below does. Every failure
     * path returns null, so callers never see an exception from here.
     */
    private suspend fun getPaymentRedirection(req: PaymentReq): PaymentRedirection? {
        try {
            // The second argument is passed as `false`.
            return paymentRepository.makePaymentOrRedirect(req, false)
        } catch (e: ApiException) {
            when (e.errorCode) {
                "3020" -> {
                    showMaterialDialog(e.message)
                    return null
                }

                "4002", "4004", "4005" -> {
                    showPaymentErrorTipsIfNeeded(e.message)
                    return null
                }
            }

            e.message?.let {
                if (it.isNotEmpty()) Toast.makeText(this@PreparingPaymentActivity2, it, Toast.LENGTH_LONG).show()
            }
            return null
        } catch (e: Exception) {
            e.message?.let {
                if (it.isNotEmpty()) Toast.makeText(this@PreparingPaymentActivity2, it, Toast.LENGTH_LONG).show()
            }
            return null
        }
    }

    /**
     * Builds parallel lists from the selected items. For example, bundles with quantities 2 and 3
     * give `af_quantity` = [2, 3] and `fb_num_items` = 5. A missing extra gives empty lists and a
     * total of 0. Any analytics failure is swallowed, so the items are still returned to the
     * payment flow.
     */
    private fun logPaymentEvent(orderSN: String): ArrayList<Bundle>? {
        // Read outside the `try` so the list is returned even if event logging throws.
        val items = intent.getParcelableArrayListExtra<Bundle>("EXTRA_SELECTED_LIST")
        try {
            val afQuantityList: MutableList<Int> = ArrayList()
            val productIds: MutableList<String> = ArrayList()

            items?.forEach { entry ->
                val itemId = entry.getString("item_id", "")
                // Missing keys default to "" for the id and 0 for the quantity, so both lists keep
                // the same length and order.
                val itemQuantity = entry.getInt("quantity", 0)

                productIds.add(itemId)
                afQuantityList.add(itemQuantity)
            }

            // LinkedHashMap keeps the insertion order of the three event keys.
            val afEventValues: MutableMap<String, Any> = LinkedHashMap()
            afEventValues["af_content_id"] = productIds
            afEventValues["af_quantity"] = afQuantityList
            afEventValues["af_order_id"] = orderSN

            // Log the event
            AppsFlyerLib.getInstance().logEvent(applicationContext, "af_purchase", afEventValues)


            val facebookParam = Bundle()
            // 计算afQuantityList的总和
            val totalQuantity = afQuantityList.sum()
            facebookParam.putString("fb_content_id", orderSN)
            facebookParam.putInt("fb_num_items", totalQuantity)
            facebookParam.putString("fb_currency", currencyCode)
            val logger = AppEventsLogger.newLogger(this)
            // Uses the order amount from `paymentRequest` as the event value, with the order SN as
            // content id.
            logger.logEvent(
                "fb_mobile_initiated_checkout", paymentRequest.black_order_amount, facebookParam
            )

            // Rebuilds the product list from the same intent extra instead of reusing `items`. The
            // constant 3 is passed through unchanged.
            AppAnalytics.trackGaBeginCheckout(getProductListFromIntent(), 3)

        } catch (e: Exception) {

        }

        return items
    }

    /**
     * Maps each selected-item bundle to a `Cart`. A non-numeric `item_id` becomes 0 (for example
     * "123" becomes 123, "abc" becomes 0). The price double is turned into a string, so 12.5
     * becomes "12.5". A missing extra or any exception yields an empty list.
     */
    private fun getProductListFromIntent(): List<Cart> {
        try {
            val selectedProducts = intent.getParcelableArrayListExtra<Bundle>("EXTRA_SELECTED_LIST")
            return selectedProducts?.map {
                val goodsId = it.getString("item_id", "")
                val goodsSN = it.getString("goodsSN", "")
                val quantity = it.getInt("quantity", 0)
                val goodsName = it.getString("item_name", "")
                val goodsAttrStr = it.getString("item_variant", "")
                val fetchPriceDouble = it.getDouble("price", 0.0)
                // Unlike the other fields, a missing category stays null rather than "".
                val categoryName = it.getString("category_name", null)
                Cart(
                    count_off = 0,
                    goods_attr = goodsAttrStr,
                    goods_id = goodsId.toIntOrNull() ?: 0,
                    goods_img = "",
                    aws_goods_img = "",
                    goods_name = goodsName,
                    goods_number = quantity,
                    goods_price = fetchPriceDouble.toString(),
                    goods_sn = goodsSN,
                    0, 0, 0, 0, 0, 0, 0, 0,
                    0,
                    0, 0, 0, 0, 0,
                    categoryName,
                )
            } ?: listOf()
        } catch (e: Exception) {
            return emptyList()
        }

    }

    /**
     * Without a logged-in user, opens login and finishes this activity, and no payment starts.
     * Otherwise `purchaseParams` is recorded and the pay-method flags are tested in order. The
     * first true flag picks the branch, and if no flag is true no branch runs.
     */
    private suspend fun makePaymentWithMethod(paymentMethod: CheckablePayMethod, orderSN: String, orderId: Long, url: String, billingAddress: AddressData?, items: ArrayList<Bundle>?) {
        val user = UsersManager.instance.currentUser
        if (user == null) {
            LoginActivity.start(this@PreparingPaymentActivity2)
            finish()
            return
        }
        // A failure while building the params, such as in `LWPaymentMethod.of`, is discarded.
        // `purchaseParams` then keeps its previous value and payment continues.
        runCatching {
            purchaseParams = PurchaseAnalyticsParams(
                LWPaymentMethod.of(paymentMethod.pay_id),
                orderSN,
                paymentRequest.black_order_amount.toString(),
                items,
                mShipping?.shipping_fee,
                validCouponResult?.couponCode,
                MyAdyenOrderInfo(
                    orderId,
                    orderSN,
                    ConfigManager.instance.currency.code,
                    mShipping?.shipping_fee?.toDoubleOrNull() ?: 0.0,
                    paymentRequest.black_order_amount
                )

            )
        }
        // Only the Adyen and Stripe branches send the billing address, and they wait for it before
        // starting payment. Save errors are swallowed inside `saveBillingAddressToServer`, so a
        // failed save does not block payment.
        if (paymentMethod.isAdyen) {
            billingAddress?.let {
                saveBillingAddressToServer(it, orderSN, user.email)
            }

            makeAdyenPayment(orderSN, items)
        } else if (paymentMethod.isGooglePay) {
            makeGooglePayment(orderSN, items)
        } else if (paymentMethod.isStripePay) {
            billingAddress?.let {
                saveBillingAddressToServer(it, orderSN, user.email)
            }
            makeStripePayment(orderSN, items)
        } else if (paymentMethod.isKlarnaPay) {
            // Loading is hidden before the redirect screen opens, because this branch has no
            // further network step here.
            hideMaterialLoading()
            PaymentRedirectActionActivity.launch(
                this,
                PaymentRedirectActionInput(
                    orderSN = orderSN,
                    lwMethod = LWPaymentMethod.klarna,
                    items = items
                )
            )
            // Every hand-off branch reloads the page with `disableLoading = true` and the default
            // `resetDiscount = true`.
            initialPage(true)
        } else if (paymentMethod.isPayssion) {
            // Uses the server-provided URL and the amount formatted to two decimals.
            H5PayWebActivity.makePayment(this, H5PayWebActivity.PAYSSION, url, "Bank Transfer", orderSN, currencyCode, formatPrice(paymentRequest.black_order_amount), items)
            hideMaterialLoading()
            initialPage(true)
        } else if (paymentMethod.isAfterPay) {
            // Only starts the external checkout. The outcome arrives in
            // `afterpayCheckoutV1Launcher`, which depends on the `purchaseParams` set above.
            afterpayCheckoutV1Launcher.launch(url)
            hideMaterialLoading()

            initialPage(true)
        } else if (paymentMethod.isPaypal) {
            H5PayWebActivity.makePayment(this, H5PayWebActivity.METHOD_PP, url, null, orderSN, currencyCode, formatPrice(paymentRequest.black_order_amount), items)
            hideMaterialLoading()
            initialPage(true)
        }
    }

    /**
     * `String.format` without a locale uses the device default. For example, 12.5 becomes "12.50",
     * or "12,50" under a locale that uses a decimal comma.
     */
    private fun formatPrice(price: Double) = String.format("%.2f", price)

    /**
     * Fetches the provider configuration for the order. When either `orderInfo` or `payment` is
     * null, nothing is launched. The `finally` block hides loading on every path, whether the call
     * succeeds, returns nothing or throws.
     */
    private suspend fun makeAdyenPayment(orderSN: String, items: ArrayList<Bundle>?) {
        try {
            val result = paymentRepository.getPaymentMethods(orderSN)
            val orderInfo = result.orderInfo
            if (orderInfo != null) {
                result.payment?.let { payment ->
                    val json = JSONObject(payment)
                    // `payment` is a JSON string, which is parsed into the Adyen methods model
                    // that drop-in expects.
                    val paymentMethodsResponse = PaymentMethodsApiResponse.SERIALIZER.deserialize(json)
                    // The result intent is built before drop-in starts and handed to the helper,
                    // so the result screen already carries the order, items, fee and coupon.
                    val intent = MyPaymentResultActivity.createIntent(this, Gson().toJson(orderInfo), items, "Adyen信用卡", mShipping?.shipping_fee?.toDoubleOrNull() ?: 0.0, validCouponResult?.couponCode)
                    MyDropInHelper(this).startDropIn(paymentMethodsResponse, intent, orderInfo)
                    initialPage(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            hideMaterialLoading()
        }

    }

    private suspend fun makeStripePayment(orderSN: String, items: ArrayList<Bundle>?) {
        // Unlike `formatPrice`, `toString` gives "25.0" for 25.0, not "25.00".
        val amount = paymentRequest.black_order_amount.toString()
        val intent = PaymentSuccessActivity.createIntent(this, "Stripe信用卡", orderSN, currencyCode, amount, items, mShipping?.shipping_fee?.toDoubleOrNull() ?: 0.0, validCouponResult?.couponCode)
        stripeHelper.makePayment(orderSN, intent)
        initialPage(true)
    }

    /**
     * Uses the same payment-methods call as Adyen, but starts only the first method whose type is
     * "paywithgoogle". If there is none, nothing is launched. Loading is hidden here only when an
     * exception is caught.
     */
    private suspend fun makeGooglePayment(orderSN: String, items: ArrayList<Bundle>?) {
        try {
            val result = paymentRepository.getPaymentMethods(orderSN)
            val orderInfo = result.orderInfo ?: return
            result.payment?.let { payment ->
                val intent = MyPaymentResultActivity.createIntent(this, Gson().toJson(orderInfo), items, "GooglePay", mShipping?.shipping_fee?.toDoubleOrNull() ?: 0.0, validCouponResult?.couponCode)
                val json = JSONObject(payment)
                val paymentMethodsResponse = PaymentMethodsApiResponse.SERIALIZER.deserialize(json)
                val googlePayMethod = paymentMethodsResponse.paymentMethods?.firstOrNull { it.type == "paywithgoogle" }
                if (googlePayMethod != null) {
                    googlePayAdyenHelper.makeGooglePay(googlePayMethod, orderSN, intent)
                    initialPage(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideMaterialLoading()
        }
    }

    /**
     * Copies the address fields into the request together with the order SN and the user's email.
     * A null province name is sent as "". A failed save is caught and ignored, so callers
     * continue.
     */
    private suspend fun saveBillingAddressToServer(billingAddress: AddressData, orderSN: String, email: String?) {
        billingAddress.let {
            val address = it.address
            val firstName = it.first_name
            val lastName = it.last_name
            val tel = it.tel
            val countryId = it.country_id
            val countryName = it.country
            val countryCode = it.country_code_er
            val provinceId = it.province_id
            val provinceName = it.province_name.orEmpty()
            val provinceCode = it.province_code_er
            val cityName = it.theCityName()
            val apt = it.apt
            val zipCode = it.zipcode

            val req = BillingAddressReq(
                order_sn = orderSN,
                address = address,
                first_name = firstName,
                last_name = lastName,
                email = email,
                phone = tel,
                country_id = countryId,
                country_name = countryName,
                country_code = countryCode,
                provice_id = provinceId,
                provice_name = provinceName,
                provice_code = provinceCode,
                city = cityName,
                apt_or_suit = apt,
                zip = zipCode
            )
            try {
                paymentRepository.saveBillingAddress(req)
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the Google Pay helper first and then to the Stripe helper.
        googlePayAdyenHelper.handleActivityResult(requestCode, resultCode, data)
        stripeHelper.handleActivityResult(requestCode, resultCode, data)
    }

    internal fun hideMaterialLoading() {
    }

    internal fun showMaterialLoading() {
    }
}
