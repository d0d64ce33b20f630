package com.taltevan.lovelywholesale.ui.bag.child

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.afollestad.materialdialogs.MaterialDialog
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.OrderConfirmShipAdapter
import com.taltevan.lovelywholesale.adapter.OrderPaymentMethodAdapter
import com.taltevan.lovelywholesale.adapter.data.CheckablePayMethod
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.bean.AddressData
import com.taltevan.lovelywholesale.bean.Cart
import com.taltevan.lovelywholesale.databinding.ActivityOrderConfirmationBinding
import com.taltevan.lovelywholesale.dropin.GooglePayAdyenHelper
import com.taltevan.lovelywholesale.dropin.MyAdyenOrderInfo
import com.taltevan.lovelywholesale.dropin.MyDropInHelper
import com.taltevan.lovelywholesale.dropin.MyPaymentResultActivity
import com.taltevan.lovelywholesale.events.PayOrderSuccessEvent
import com.taltevan.lovelywholesale.events.PaymentFailEvent
import com.taltevan.lovelywholesale.events.UserStatusChangedEvent
import com.taltevan.lovelywholesale.newversion.AppUtil
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.area.SwitchCurrencyFragment
import com.taltevan.lovelywholesale.newversion.config.area.SwitchCurrencyTipsFragment
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.coupons.CouponSystemTipsFragment
import com.taltevan.lovelywholesale.newversion.coupons.CouponsResultContract
import com.taltevan.lovelywholesale.newversion.coupons.UsePointsDialogFragment
import com.taltevan.lovelywholesale.newversion.coupons.data.AvailablePaymentCouponReqParams
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponContractReq
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponResult
import com.taltevan.lovelywholesale.newversion.coupons.repository.CouponsPointsRepository
import com.taltevan.lovelywholesale.newversion.dialog.NormalTipsDialogFragment
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.payment.LWPaymentMethod
import com.taltevan.lovelywholesale.newversion.payment.PaymentMessagingDialogFragment
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionActivity
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionInput
import com.taltevan.lovelywholesale.newversion.payment.PaymentSuccessActivity
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayCheckoutV1Contract
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayResult
import com.taltevan.lovelywholesale.newversion.payment.data.BillingAddressReq
import com.taltevan.lovelywholesale.newversion.payment.data.PaymentRedirection
import com.taltevan.lovelywholesale.newversion.payment.data.PaymentReq
import com.taltevan.lovelywholesale.newversion.payment.data.PurchaseAnalyticsParams
import com.taltevan.lovelywholesale.newversion.payment.orders.data.DiscountReq
import com.taltevan.lovelywholesale.newversion.payment.orders.data.DiscountResult
import com.taltevan.lovelywholesale.newversion.payment.orders.data.SettlementSummary
import com.taltevan.lovelywholesale.newversion.payment.orders.data.Shipping
import com.taltevan.lovelywholesale.newversion.payment.orders.repository.OrderRepository
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.newversion.payment.stripe.MyStripeHelper
import com.taltevan.lovelywholesale.newversion.products.data.LWPointSummary
import com.taltevan.lovelywholesale.newversion.shopping.contract.EditAddressContract
import com.taltevan.lovelywholesale.newversion.shopping.contract.EditAddressReq
import com.taltevan.lovelywholesale.newversion.shopping.contract.SelectAddressContract
import com.taltevan.lovelywholesale.newversion.shopping.contract.SelectAddressReq
import com.taltevan.lovelywholesale.newversion.shopping.repository.LimitedProductChecker
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import com.taltevan.lovelywholesale.utils.showAlert
import com.taltevan.lovelywholesale.utils.toast
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.ArrayList

/**
 * Also acts as the click listener for the coupon, points, balance and tip views registered in
 * onCreate, all dispatched by id in onClick.
 */
class OrderConfirmationActivity : BaseActivity<NoViewModel, ActivityOrderConfirmationBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * ids are read back by loadData as the settlement input. items hold one Bundle per product
         * and are read by getProductListFromIntent and logPaymentEvent for analytics only. A null
         * items list reaches those readers as null and is treated as empty.
         */
        fun launch(
            fragment: Fragment, ids: ArrayList<Int>,
            items: ArrayList<Bundle>? = null
        ) {
            val intent = Intent(fragment.requireContext(), OrderConfirmationActivity::class.java)
            intent.putExtra(EXTRA_GOODS_ID, ids)
            // This literal key is repeated in getProductListFromIntent and logPaymentEvent, so all
            // three uses must stay identical.
            intent.putParcelableArrayListExtra("EXTRA_SELECTED_LIST", items)
            fragment.startActivity(intent)
        }

        private const val EXTRA_GOODS_ID = "EXTRA_GOODS_ID"
    }

    /**
     * Page name sent with the page-view and button-click analytics events.
     */
    private val pageName = "结算页"

    private val mShipAdapter = OrderConfirmShipAdapter(R.layout.check_item_ship_item)
    /**
     * Currently chosen shipping option; null until setPageData picks one, and reset by
     * initialPage. isReady, applyDiscount and checkout all refuse to proceed while it is null.
     */
    private var mShipping: Shipping? = null
    val mPayAdapter = OrderPaymentMethodAdapter()
    /**
     * Currently chosen payment method; it survives refreshPage but is cleared by initialPage,
     * after which setPageData falls back to the first listed method.
     */
    var mPaymentMethod: CheckablePayMethod? = null
    private val mSummaryAdapter = OrderSummaryAdapter()
    /**
     * Latest settlement response; address[0] of it is treated as the shipping address by every
     * request builder here.
     */
    private var mOrderBean: SettlementSummary? = null

    // 用户可用优惠券数量
    private var availableCouponCount = 0

    // 优惠券系统是否正在升级中
    private var isCouponSystemUpgrading = false

    // 是否选择购买保险
    private var isSelectInsurance: Int = 0

    // 有效积分
    private var validPoints: Long = 0

    // 有效优惠券ID
    private var validCouponId: String? = null

    // 有效优惠券
    private var validCouponResult: CouponResult? = null

    // 使用积分与优惠券抵扣
    private val couponsLauncher =
        registerForActivityResult(CouponsResultContract()) { couponResult: CouponResult? ->
            this.validCouponResult = couponResult
            // validCouponResult was already overwritten above, so a cancelled picker (null) also
            // clears the stored result, while validCouponId and the displayed discount stay as
            // they were.
            if (couponResult != null) {
                // Only TYPE_USE results update the coupon count; any non-null result still re-runs
                // the discount with its couponId, which may be null to remove the coupon.
                if (couponResult.resultType == CouponResult.TYPE_USE) {
                    availableCouponCount = couponResult.couponCount
                }
                useCoupon(couponResult.couponId)
            }
        }

    private val orderRepository = OrderRepository()
    private val couponsRepository = CouponsPointsRepository(ApiService.getInstance())
    val paymentRepository = PaymentRepository(ApiService.getInstance())
    /**
     * Receives the Afterpay checkout result. It proceeds only when makePaymentWithMethod has
     * captured purchaseParams, and it runs AfterpayCheckoutV1 in a standalone CoroutineScope on
     * Dispatchers.IO rather than in lifecycleScope.
     */
    private val afterpayCheckoutV1Launcher =
        registerForActivityResult(AfterpayCheckoutV1Contract()) { afterpayResult: AfterpayResult? ->
            afterpayResult?.let { result ->
                purchaseParams?.let {
                    CoroutineScope(Dispatchers.IO).launch {
                        AfterpayCheckoutV1(this@OrderConfirmationActivity, result, it)
                    }
                }
            }
        }

    /**
     * Launched by loadData when settlement fails with error 5013 or 3011. A null result means no
     * address was saved, and the page closes because settlement cannot load without one.
     */
    private val editShippingAddressLauncher =
        registerForActivityResult(EditAddressContract()) { data: AddressData? ->
            if (data == null) {
                finish()
            } else {
                changeShippingAddress(data)
            }
        }

    /**
     * Updates the address card at once from the returned data, then calls initialPage. That clears
     * the chosen shipping, payment method, coupon, points and balance input and reloads
     * settlement, whose address[0] then overwrites this card in setPageData.
     */
    private fun changeShippingAddress(address: AddressData) {
        bindingView.includeAddress.fullName.text = getString(
            R.string.x_empty_y,
            address.first_name, address.last_name
        )
        bindingView.includeAddress.textType.text = address.tel
        bindingView.includeAddress.addressTv.text = address.readableFullAddress
        initialPage()
    }

    /**
     * Unlike the edit launcher, a cancelled selection (null) leaves the page untouched.
     */
    private val selectAddressLauncher =
        registerForActivityResult(SelectAddressContract()) { data: AddressData? ->
            data?.let {
                changeShippingAddress(data)
            }
        }

    /**
     * The edited billing address goes through whenPaymentMethodChanged, so it is shown and kept
     * only when its country and the selected payment method qualify.
     */
    private val editBillingAddressLauncher =
        registerForActivityResult(EditAddressContract()) { data: AddressData? ->
            data?.let { whenPaymentMethodChanged(it) }
        }

    /**
     * Captured once in onCreate from ConfigManager; it is the currency code passed to the Stripe,
     * Payssion, PayPal and balance-payment intents and to the Facebook event.
     */
    private lateinit var currencyCode: String
    /**
     * Set in makePaymentWithMethod just before a payment flow starts, and read by the Afterpay
     * result callback.
     */
    private var purchaseParams: PurchaseAnalyticsParams? = null

    /**
     * Unregisters before super.onDestroy, matching the register call in onCreate.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun logPageView() {
        AppAnalytics.trackPageView(pageName, null)
    }

    /**
     * Maps each product Bundle to a Cart for the begin-checkout analytics event. Missing keys
     * default to empty or zero, a non-numeric item_id becomes 0, and the price is stored as text.
     * Example: item_id "123", quantity 2, price 9.5 gives a Cart with id 123, quantity 2 and price
     * "9.5". Any exception yields an empty list.
     */
    private fun getProductListFromIntent(): List<Cart> {
        try {
            val productMapList = intent.getParcelableArrayListExtra<Bundle>("EXTRA_SELECTED_LIST")
            return productMapList.orEmpty().map {
                val itemId = it.getString("item_id", "")
                val goodsSN = it.getString("goodsSN", "")
                val quantity = it.getInt("quantity", 0)
                val itemName = it.getString("item_name", "")
                val itemVariant = it.getString("item_variant", "")
                val price = it.getDouble("price", 0.0)
                val categoryName = it.getString("category_name", null)
                Cart(
                    0, itemVariant, itemId.toIntOrNull()
                        ?: 0, "", "", itemName, quantity, price.toString(), goodsSN,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    categoryName
                )
            }
        } catch (t: Exception) {
            return emptyList()
        }
    }

    /**
     * Returns null unless a shipping id and the first address's country id and address id are all
     * present. pageType is passed through unchanged (the coupon click uses 2).
     */
    private fun getCouponReqParams(pageType: Int, validCouponId: String?): CouponContractReq? {
        val address = mOrderBean?.address?.getOrNull(0)
        val shippingId = mShipping?.shipping_id?.toString()
        val countryId = address?.country_id?.toString()
        val addressId = address?.address_id?.toString()
        if (shippingId.isNullOrEmpty()
            ||
            countryId.isNullOrEmpty()
            ||
            addressId.isNullOrEmpty()
        ) {
            return null
        }
        return CouponContractReq(
            pageType,
            validCouponId,
            shippingId,
            countryId,
            addressId
        )
    }

    /**
     * Uses the same three-field guard as getCouponReqParams, so coupon availability is queried
     * only once shipping and address are known.
     */
    private fun getAvailableCouponsParams(): AvailablePaymentCouponReqParams? {
        val address = mOrderBean?.address?.getOrNull(0)
        val shippingId = mShipping?.shipping_id?.toString()
        val countryId = address?.country_id?.toString()
        val addressId = address?.address_id?.toString()
        if (shippingId.isNullOrEmpty()
            ||
            countryId.isNullOrEmpty()
            ||
            addressId.isNullOrEmpty()
        ) {
            return null
        }
        return AvailablePaymentCouponReqParams(
            shippingId,
            countryId,
            addressId
        )
    }

    /**
     * Holds the in-flight coupon query; each new call cancels it, so only the query for the latest
     * shipping or insurance choice updates the count.
     */
    private var mCouponJob: Job? = null
    /**
     * Called after each load, after shipping or insurance changes and on every onResume. The
     * request waits until the activity is resumed, and a failed request returns silently, leaving
     * the previous count and upgrade flag in place.
     */
    private fun getAvailableCoupons() {
        mCouponJob?.cancel()

        if (!isReady()) {
            return
        }

        val params = getAvailableCouponsParams()
        if (params == null) {
            return
        }

        mCouponJob = lifecycleScope.launchWhenResumed {
            val availableCouponsResp = try {
                couponsRepository.getPaymentCoupons(params)
            } catch (e: Exception) {
                return@launchWhenResumed
            }

            try {
                // This local shadows the field of the same name, which is why the field is
                // assigned through the qualified this two lines below.
                val availableCouponCount = availableCouponsResp.available?.size ?: 0
                // 优惠券系统是否正在升级中
                isCouponSystemUpgrading = availableCouponsResp.isSystemUpgrading()
                this@OrderConfirmationActivity.availableCouponCount = availableCouponCount
                // The label is overwritten only while no coupon is applied; with a coupon,
                // showDeductionAmountByCoupon owns the label and shows the deduction instead.
                if (validCouponId.isNullOrEmpty()) {
                    bindingView.includeCoupons.availableCoupons.text = resources.getQuantityString(
                        R.plurals.x_available_coupons,
                        availableCouponCount, availableCouponCount
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Any user status change closes the checkout page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserStatusChangedEvent) {
        /* 用户状态更改*/
        finish()
    }

    /**
     * 加载结算页数据
     */
    private fun loadData(disableLoading: Boolean = false, after: (() -> Unit)? = null) {
        // disableLoading is true for the quiet reloads after a payment hand-off
        // (initialPage(true), refreshPage(true)), so no spinner covers the page then.
        if (disableLoading.not()) {
            showMaterialLoading(false)
        }

        // A missing extra becomes an empty id list, which is still sent to the server.
        val customerIds = intent.getIntegerArrayListExtra(EXTRA_GOODS_ID).orEmpty()
        // launchWhenResumed suspends the request while the activity is not resumed, so a reload
        // started just before another activity opens completes when the user returns.
        lifecycleScope.launchWhenResumed {
            try {
                val orderBean = orderRepository.orderSettlement(customerIds, "4.2.0")
                setPageData(orderBean)

                // Runs only after a successful settlement, so applyDiscount and the coupon refresh
                // are skipped when the load fails.
                after?.invoke()
            } catch (t: ApiException) {
                // An auth failure closes the page; other ApiException codes besides 5013 and 3011
                // end here with no message.
                if (t is ApiException.AuthException) {
                    finish()
                } else if (t.errorCode == "5013" || t.errorCode == "3011") { // 没有有效的默认配送地址
                    editShippingAddressLauncher.launch(null)
                }
            } catch (t: Exception) {
                t.printStackTrace()
            } finally {
                // Hides the spinner only when this call showed it.
                if (disableLoading.not()) {
                    hideMaterialLoading()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_confirmation)

        // 设置标题
        title = "Order Confirmation"
        showContentView()

        // 设置选择收货地址
        bindingView.includeAddress.root.onClick {
            // Opens address selection; a chosen address reloads the whole page through
            // changeShippingAddress.
            selectAddressLauncher.launch(SelectAddressReq())
        }

        // 设置创建订单
        bindingView.textCheckout.onClick(500) {
            // Checkout starts with the login, readiness and currency checks in
            // checkInventoryAndMakePayment.
            checkInventoryAndMakePayment()
        }

        // 设置使用优惠券
        bindingView.includeCoupons.group1.setOnClickListener(this)
        // 设置使用积分
        bindingView.includeCoupons.group2.setOnClickListener(this)

        // 设置使用余额
        bindingView.includeCoupons.applyBalanceButton.setOnClickListener(this)

        // Opens the product list with the settled goods and currency; a tap before settlement has
        // loaded does nothing.
        bindingView.includeProduct.root.onClick {
            mOrderBean?.let { orderBean ->
                val intent = Intent(this, OrderConfirmProductActivity::class.java)
                intent.putExtra("extra_data", orderBean.goods)
                intent.putExtra("extra_currency", orderBean.currency)
                startActivity(intent)
            }
        }

        // First load. Only the coupon count is fetched afterwards, so the first totals shown come
        // from the settlement itself rather than from applyDiscount.
        loadData {
            getAvailableCoupons()
        }

        // 设置保险问号
        bindingView.includeShip.questionMask.setOnClickListener(this)

        // 设置配送时效问号
        bindingView.includeShip.questionMask2.setOnClickListener(this)

        //点击显示奖励积分提示
        bindingView.includeSummary.rewardTips.setOnClickListener(this)

        // 设置购买保险与优惠券
        bindingView.includeShip.checkShip.setOnCheckedChangeListener { buttonView, isChecked ->
            isSelectInsurance = if (isChecked) 1 else 0

            // setPageData and showShippingWay also change this checkbox in code, which fires this
            // listener. isPressed limits recalculation to real user taps, while isSelectInsurance
            // is updated in every case.
            if (buttonView.isPressed) {
                // 更新保费后需要重新计算优惠券和积分并重新获取可用优惠券
                applyDiscount(validPoints, validCouponId)
                getAvailableCoupons()
            }
            // Reports the checkbox change to the Sensors analytics SDK.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        // Registration must be paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        currencyCode = ConfigManager.getInstance().currency.code

        // Sends the popup trigger for checkout with whether the user is newly registered.
        AppAnalytics.trackPopupTrigger("Checkout", UsersManager.getInstance().isNewRegister())

        // Google Analytics
        AppAnalytics.trackGaBeginCheckout(getProductListFromIntent(), 2)

        // 初始化 Stripe 辅助类
        stripeHelper = MyStripeHelper(this)

        // Sends the page view with pageName.
        logPageView()
    }

    /**
     * The view tag stores the current billing address so refreshPage, reselectPaymentMethod and
     * makePayment can read it back. The edit icon handler is rebuilt on each call so it edits the
     * latest address. A null address clears the tag; the caller sets visibility.
     */
    private fun changeBillingAddress(address: AddressData?) {
        if (address != null) {
            bindingView.includeBillingAddress.root.tag = address
            bindingView.includeBillingAddress.addressContent.text =
                address.readableFullAddress
            bindingView.includeBillingAddress.editIv.onClick {
                // 编辑账单地址
                editBillingAddressLauncher.launch(
                    EditAddressReq(
                        listOf("US", "CA"),
                        address,
                        true,
                        "Billing Address"
                    )
                )
            }
        } else {
            bindingView.includeBillingAddress.root.tag = null
        }
    }

    // 根据支付方式联动账单地址
    private fun whenPaymentMethodChanged(billingAddress: AddressData) {
        // 选择为Adyen或Stripe支付时，填写账单地址
        val addressData: AddressData? =
            if ((billingAddress.country_id != 80L && billingAddress.country_id != 79L)) {
                // A billing address with a country_id other than 80 or 79 is never shown.
                null
            } else {
                // Within those countries, the billing card applies only to Adyen or Stripe
                // payments.
                if (mPaymentMethod?.isAdyen == true || mPaymentMethod?.isStripePay == true) {
                    billingAddress
                } else null
            }
        // 展示账单地址
        bindingView.includeBillingAddress.root.visibility =
            if (addressData != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // A null result clears the tag, so makePayment then sends no billing address to the
        // server.
        changeBillingAddress(addressData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is forwarded to both the Google Pay and the Stripe helper, whatever its
        // request code.
        super.onActivityResult(requestCode, resultCode, data)

        // Google Pay
        googlePayAdyenHelper.handleActivityResult(requestCode, resultCode, data)

        // Stripe
        stripeHelper.handleActivityResult(requestCode, resultCode, data)
    }

    // 订单结算页（结算数据刷新）
    fun refreshPage(disableLoading: Boolean = false) {
        // Read before loadData, because setPageData calls whenPaymentMethodChanged with the
        // shipping address, which replaces this tag. The after block then restores the captured
        // billing address.
        val billingAddress = bindingView.includeBillingAddress.root.tag as? AddressData
        // Unlike initialPage, this keeps the chosen payment method, shipping, coupon and points,
        // and reapplies them to the fresh settlement. The limited-product checker's right button
        // triggers it.
        loadData(disableLoading,
            after = {
                applyDiscount(validPoints, validCouponId, disableLoading = disableLoading)
                billingAddress?.let {
                    whenPaymentMethodChanged(it)
                }
                getAvailableCoupons()
            })
    }

    // 订单初始页（数据清理）
    private fun initialPage(disableLoading: Boolean = false, keepCoupons: Boolean = false) {
        // 选择物流与付款方式都是单选
        mPaymentMethod = null
        // With mShipping null, setPageData picks the server's default shipping again and
        // re-applies its insurance default.
        mShipping = null

        // keepCoupons is true after a currency switch, so the applied coupon and points carry over
        // into the reload.
        if (!keepCoupons) {
            // 清除优惠券与积分相关数据
            validCouponId = null
            // Points and the balance input are cleared together with the coupon, so the next
            // applyDiscount requests no deductions.
            validPoints = 0
            bindingView.includeCoupons.balanceInput.setText(null)
        }

        // After the reload, the discount is recalculated with whatever coupon and points remain
        // (none unless keepCoupons), and the coupon count is refreshed.
        loadData(disableLoading, after = {
            applyDiscount(
                points = validPoints,
                couponId = validCouponId,
                disableLoading = disableLoading
            )
            // 重新获取可用的优惠券
            getAvailableCoupons()
        })
    }

    // 根据结算数据重置页面
    private fun setPageData(orderBean: SettlementSummary) {
        // 设置订单结算信息
        mOrderBean = orderBean

        // 设置应付金额
        accountPayable = orderBean.accountPayable

        // 设置地址（无论数量，默认取数组首位）
        val addressBean = orderBean.address[0]
        // addressBean is address[0] taken directly. An empty address list throws there, and the
        // exception ends in loadData's generic catch before any section is filled.
        bindingView.includeAddress.fullName.text =
            addressBean.first_name + " " + addressBean.last_name
        bindingView.includeAddress.textType.text = addressBean.tel
        // 如果地址是需要修改的状态，一个图标提醒并可点击
        bindingView.includeAddress.modifyImage.isVisible = addressBean.is_true_addr != 1
        // The edit icon and red dot appear whenever is_true_addr is not 1.
        bindingView.includeAddress.redPoint.isVisible = addressBean.is_true_addr != 1
        // 是否允许支付
        val allowSubmitPayment = orderBean.allow_submit || addressBean.is_true_addr == 1
        // Checkout is enabled when the server allows submission or the address has is_true_addr 1.
        // For example, allow_submit false with is_true_addr 1 still enables it.
        bindingView.textCheckout.isEnabled = allowSubmitPayment
        // The tip is shown exactly when checkout is disabled.
        bindingView.paymentTips.isVisible = allowSubmitPayment.not()

        bindingView.includeAddress.addressTv.text = addressBean.readableFullAddress

        // 设置主货币代码积分数据
        val currency = ConfigManager.getInstance().currency

        // The tag carries a points summary built from max_points and the app currency; the points
        // click in onClick reads it back to open UsePointsDialogFragment.
        bindingView.includeCoupons.group2.tag = LWPointSummary(
            0L, orderBean.max_points.toString(), "", 0L, 0L, "0",
            currency.code, currency.symbol, "", ""
        )

        // 初始化付款方式
        bindingView.includePay.recyclerView.apply {
            // The recycler setup is repeated on every load but always attaches the same adapter
            // instance.
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@OrderConfirmationActivity)
            adapter = mPayAdapter
        }

        val payList = arrayListOf<CheckablePayMethod>()
        // Rebuilds the checkable list. A method is pre-checked only when its pay_id matches the
        // previous selection, so after initialPage (selection null) nothing matches.
        orderBean.payment_list.filterNotNull().map { payInfo ->
            val payMethod = CheckablePayMethod(
                payInfo.img_url,
                payInfo.is_online,
                payInfo.pay_code,
                payInfo.pay_id,
                payInfo.pay_name,
                payInfo.payment_tips,
                mPaymentMethod?.pay_id == payInfo.pay_id
            )
            payList.add(payMethod)
        }
        // Keeps the previous method if it is still offered, otherwise takes the first one.
        mPaymentMethod = payList.firstOrNull { it.isChecked } ?: payList.firstOrNull()
        if (payList.isNotEmpty()) {
            // Offers the shipping address as the default billing address, shown only if its
            // country and the chosen method qualify.
            whenPaymentMethodChanged(addressBean)

            if (mPaymentMethod == null) {
                mPaymentMethod = payList[0]
            }
        }

        // Marks exactly one entry as checked, the one matching mPaymentMethod.
        val methods = payList.toMutableList()
        methods.forEach {
            it.isChecked = it.pay_id == mPaymentMethod?.pay_id
        }
        mPayAdapter.setNewData(methods)

        // Google Pay availability is checked asynchronously. When it is unavailable, the list is
        // replaced by a copy without Google Pay entries; otherwise the same list is set again.
        if (methods.any { it.isGooglePay }) {
            MyDropInHelper.isGooglePayAvailable(this@OrderConfirmationActivity) { isAvailable ->
                if (isAvailable) {
                    mPayAdapter.setNewData(methods)
                } else {
                    val filteredMethod = methods.filter { !it.isGooglePay }.toMutableList()
                    mPayAdapter.setNewData(filteredMethod)
                }
            }
        }
        // The question mark inside each payment row gets its own child-click handling.
        mPayAdapter.addChildClickViewIds(R.id.questionMask)

        // 付款方式
        mPayAdapter.setOnItemChildClickListener { _, _, position ->
            mPayAdapter.getItem(position)?.let {
                // Klarna's question mark opens a tips dialog; every other method's question mark
                // opens the Afterpay messaging page.
                if (it.isKlarnaPay) {
                    val title = getString(R.string.aboutKlarna)
                    val content = getString(R.string.klarna_note)
                    val fragment = NormalTipsDialogFragment.newInstance(title, content)
                    fragment.show(
                        supportFragmentManager,
                        "NormalTipsDialogFragment"
                    )
                } else {
                    // Afterpay
                    val title = getString(R.string.lwAfterpayName)
                    showPaymentMessagingDialog(title, paymentRepository.getAfterpayMessagingUrl())
                }
            }
        }
        // Tapping a payment row switches the selection unless it is already checked or the method
        // needs a currency switch first.
        mPayAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? CheckablePayMethod ?: return@setOnItemClickListener
            if (item.isChecked) {
                // 点击的是当前选中的支付方式
                return@setOnItemClickListener
            }

            // 根据支付方式检查是否需要切换货币或者提示无法选择支付方式
            if (showSwitchingCurrencyIfNeeded(item.pay_id, addressBean)) {
                // The switch-currency or error dialog is showing, and the previous selection stays
                // checked.
                return@setOnItemClickListener
            }

            // Single-select: the tapped row is checked and every other checked row is cleared
            // before the list is redrawn.
            item.isChecked = true
            mPaymentMethod = item
            mPayAdapter.data.forEach {
                if (it.isChecked && it != item) {
                    it.isChecked = false
                }
            }
            // After redraw, the billing card is re-evaluated against the shipping address for the
            // newly chosen method.
            adapter.notifyDataSetChanged()
            // 刷新账单地址
            orderBean.address.firstOrNull()?.let(this::whenPaymentMethodChanged)
        }

        // 物流延迟提示
        bindingView.includeShip.includeDelayTips.apply {
            // The delay notice is hidden when the server sends no content.
            root.isVisible = !orderBean.shipping_desc?.content.isNullOrEmpty()
            content.text = orderBean.shipping_desc?.content
        }

        // 物流方式
        bindingView.includeShip.recyclerView.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@OrderConfirmationActivity)
            adapter = mShipAdapter
        }
        // Gives the shipping rows the settlement currency for their prices.
        mShipAdapter.mCurrency = orderBean.currency

        // Runs on first load or after initialPage. The option the server marks with is_selected 1
        // is chosen, and its insure flag is applied, but showShippingWay then resets insurance
        // from insure_fee. For example, insure 0 with insure_fee 1.5 ends checked, with
        // isSelectInsurance 1.
        if (mShipping == null) {
            // 默认选中一个物流
            mShipping = orderBean.shipping.firstOrNull { it.is_selected == 1 }?.also {
                isSelectInsurance = it.insure
                bindingView.includeShip.checkShip.isChecked = it.insure == 1
                showShippingWay(it, orderBean.currency)
            }
        }
        // Fallback to the first option unless it is_ash; in that case mShipping stays null and
        // isReady stays false until the user picks one.
        if (mShipping == null) {
            mShipping = orderBean.shipping.firstOrNull()?.takeIf { !it.is_ash }
        }

        val shippings = orderBean.shipping.toMutableList()
        shippings.forEach {
            // Marks only the chosen option as selected; with no choice, every row is cleared.
            it.is_selected = if (mShipping != null && it.shipping_id == mShipping!!.shipping_id)
                1 else 0
        }
        mShipAdapter.setNewData(shippings)
        mShipAdapter.addChildClickViewIds(R.id.rightIcon)
        mShipAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? Shipping ?: return@setOnItemChildClickListener

            // The note dialog opens only when the row has non-empty new_customer_content.
            item.new_customer_content.takeIf { !it.isNullOrEmpty() }?.let {
                // 物流标签问号提示气泡框
                val title = "NOTE"
                val fragment = NormalTipsDialogFragment.newInstance(title, it)
                fragment.show(
                    supportFragmentManager,
                    "NormalTipsDialogFragment"
                )
            }
        }
        // Selecting a shipping row updates mShipping and the insurance default through
        // showShippingWay, then recalculates the discount and coupon count, since both requests
        // include the shipping id. Tapping the already selected row recalculates too.
        mShipAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.data.forEach {
                (it as Shipping).is_selected = 0
            }
            val shipping = adapter.data[position] as Shipping
            shipping.is_selected = 1
            adapter.notifyDataSetChanged()

            // 设置物流方式信息
            showShippingWay(shipping, orderBean.currency)

            applyDiscount(validPoints, validCouponId)
            getAvailableCoupons()
        }

        // 设置订单摘要
        if (bindingView.includeSummary.summaryList.adapter == null) {
            bindingView.includeSummary.summaryList.adapter = mSummaryAdapter
        }
        // The summary from settlement is shown until showSummary replaces it with the discounted
        // one.
        mSummaryAdapter.setNewData(orderBean.orderSummary)

        // Shows the reward points from settlement; showDeductionAmountByPoints later overwrites
        // them with the discount response's value.
        showRewardPoints(orderBean.reward_points)
        // The total is shown here with the plain Double text, while showSummary uses formatPrice.
        // For example, 12.5 shows as 12.5 here and as 12.50 after a discount.
        bindingView.includeSummary.textGrandTotal.text = getString(
            R.string.x_empty_y, orderBean.currency,
            orderBean.accountPayable.toString()
        )

        // 设置余额
        bindingView.includeCoupons.balanceInput.hint =
            getString(R.string.maxAvailableBalance, orderBean.max_balance)
    }

    /**
     * Shows the payment messaging page for the given url in a dialog fragment.
     */
    private fun showPaymentMessagingDialog(title: String, url: String) {
        PaymentMessagingDialogFragment.newInstance(title, url)
            .show(supportFragmentManager, "PaymentMessagingDialogFragment")
    }

    /**
     * Resets the selection to the first method. When the current currency does not support PayPal,
     * PayPal entries are moved to the end and the first non-PayPal entry is chosen. For example,
     * [PayPal, Card] becomes [Card, PayPal] with Card checked. The billing card is then
     * re-evaluated.
     */
    private fun reselectPaymentMethod() {
        val payments = mPayAdapter.data
        payments.forEach { it.isChecked = false }
        mPaymentMethod = payments.firstOrNull()
        mPaymentMethod?.isChecked = true

        val isSupportPaypalMethod =
            ConfigManager.getInstance().currency.isSupportPaypalMethod()
        val newData = payments.toMutableList()
        if (!isSupportPaypalMethod) {
            // sortBy on a Boolean puts false first and keeps the order within each group.
            newData.sortBy { it.isPaypal }
            mPaymentMethod = payments.firstOrNull { !it.isPaypal }
        }
        newData.let {
            it.forEach { item ->
                item.isChecked = item.pay_id == mPaymentMethod?.pay_id
            }
            mPayAdapter.setNewData(it)

            val billingAddress = bindingView.includeBillingAddress.root.tag as? AddressData
            billingAddress?.let(this::whenPaymentMethodChanged)
        }
    }

    /**
     * Returns true when the chosen method cannot be used with the current currency or address, and
     * false for an unknown pay_id. For example, Payssion while the currency is not ZAR returns
     * true.
     */
    private fun needToChangeCurrencyOrPaymentMethod(paymentMethodId: Int, address: AddressData?): Boolean {
        val paymentMethod = try {
            LWPaymentMethod.of(paymentMethodId)
        } catch (t: Exception) {
            return false
        }

        if (paymentMethod == LWPaymentMethod.paypal &&
            ConfigManager.getInstance().currency.isSupportPaypalMethod().not()
        ) {
            return true
        }

        // Klarna is blocked only for an address with country_id 80 while the currency is not USD.
        if (paymentMethod == LWPaymentMethod.klarna &&
            (address != null && address.country_id == 80L) &&
            ConfigManager.getInstance().currency != AppCurrency.USD
        ) {
            return true
        }

        if (paymentMethod == LWPaymentMethod.payssion &&
            ConfigManager.getInstance().currency != AppCurrency.ZAR
        ) {
            return true
        }

        // Afterpay is blocked only when the device supports it, the address has country_id 80 and
        // the currency is not USD.
        if (paymentMethod == LWPaymentMethod.afterpay
            && paymentMethod.supportCurrentDevice() &&
            (address != null && address.country_id == 80L) &&
            ConfigManager.getInstance().currency != AppCurrency.USD
        ) {
            return true
        }

        return false
    }

    /**
     * Returns true whenever the caller must stop. On a supported device it offers a currency
     * switch that reloads the page, keeping coupons, on success; otherwise it shows the minimum
     * Android version needed.
     */
    private fun showSwitchingCurrencyIfNeeded(paymentMethodId: Int, address: AddressData?): Boolean {
        if (needToChangeCurrencyOrPaymentMethod(paymentMethodId, address)) {
            val paymentMethod = try {
                LWPaymentMethod.of(paymentMethodId)
            } catch (t: Exception) {
                return false
            }

            if (paymentMethod.supportCurrentDevice()) {
                val fragment = SwitchCurrencyFragment.newInstance(paymentMethodId)
                fragment.onSwitchCurrencySuccess {
                    initialPage(keepCoupons = true)
                }
                fragment.show(supportFragmentManager, "SwitchCurrencyFragment")
            } else {
                val errorTips =
                    getString(R.string.paymentMethodSupportDevice, paymentMethod.supportAndroidVersion)
                showPaymentErrorTipsIfNeeded(errorTips)
            }
            return true
        }
        return false
    }

    // 奖励积分
    private fun showRewardPoints(pointsCount: String?) {
        // Only "0" and "1" are parsed as the plural quantity. Any other text, including null, uses
        // quantity 2, so "1" gives the singular unit and "15" the plural one.
        val pointsUnit = if (pointsCount == "0" || pointsCount == "1") {
            " " + resources.getQuantityString(
                R.plurals.lw_points,
                pointsCount!!.toInt()
            )
        } else {
            " " + resources.getQuantityString(R.plurals.lw_points, 2)
        }
        bindingView.includeSummary.rewardPointsEnd.text = pointsUnit
        bindingView.includeSummary.textPointsDes.text = pointsCount
    }

    /**
     * Starts from the settlement and is replaced by each discount response. It is the total sent
     * in PaymentReq and in the payment and analytics intents.
     */
    private var accountPayable: Double = 0.0

    // 设置物流方式信息
    private fun showShippingWay(shipping: Shipping, currency: String) {
        // Called only when a shipping row becomes selected, so mShipping always matches the
        // highlighted row.
        mShipping = shipping
        val insureFeeString = currency + " " + formatPrice(shipping.insure_fee)
        bindingView.includeShip.priceInsurance.text =
            getString(R.string.add_x, insureFeeString)

        // Insurance is turned on by default whenever the option has a fee, overriding the user's
        // earlier choice. The programmatic setChecked fires the checkbox listener, but isPressed
        // is false, so no recalculation follows.
        if (shipping.insure_fee > 0) {
            // 将保险设置为默认选项
            isSelectInsurance = 1
            bindingView.includeShip.checkShip.isChecked = true
        } else {
            isSelectInsurance = 0
            bindingView.includeShip.checkShip.isChecked = false
        }
    }

    /**
     * Keeps the current points. validCouponId itself changes only when the response arrives in
     * showDeductionAmountByCoupon, so a failed request leaves the previous coupon in effect.
     */
    private fun useCoupon(couponId: String?) {
        // 使用优惠券重新计算折扣
        applyDiscount(validPoints, couponId)
    }

    /**
     * Keeps the current coupon; validPoints is updated from the server response in
     * showDeductionAmountByPoints.
     */
    private fun usePoints(points: Long) {
        // 使用积分重新计算折扣
        applyDiscount(points, validCouponId)
    }

    // region VIEW点击事件
    override fun onClick(v: View) {
        when (v.id) {

            // 使用积分抵扣优惠
            R.id.group2 -> {
                AppAnalytics.logButtonClick(pageName, "center_text_usePoint")
                // The tag set in setPageData is null before the first load.
                val pointsSummary = v.tag as? LWPointSummary
                val fragment = UsePointsDialogFragment.newInstance(pointsSummary, validPoints)
                // Points chosen in the dialog come back through usePoints and trigger a
                // recalculation.
                fragment.onPointsApplied(::usePoints)
                fragment.show(supportFragmentManager, "UsePointsDialogFragment")
            }

            // 选择优惠券
            R.id.group1 -> {
                // The coupon picker opens only when payment, shipping and address are known;
                // otherwise the tap is just logged.
                if (isReady()) {
                    // The flag comes from the last available-coupons response; while it is set, a
                    // notice replaces the picker.
                    if (isCouponSystemUpgrading) {
                        val fragment = CouponSystemTipsFragment.newInstance()
                        fragment.show(supportFragmentManager, "CouponSystemTipsFragment")
                    } else {
                        // Page type 2 with the applied coupon id; no picker opens when the request
                        // parameters cannot be built.
                        getCouponReqParams(2, validCouponId)?.let {
                            couponsLauncher.launch(it)
                        }
                    }
                }
                AppAnalytics.logButtonClick(pageName, "center_text_ApplyCoupon")
            }

            // 使用余额抵扣优惠
            R.id.applyBalanceButton -> {
                // 根据余额重新计算折扣。
                applyDiscount(validPoints, validCouponId)
            }

            // 保险弹窗
            R.id.questionMask -> mOrderBean?.insure_desc?.let {
                // Shows the insurance description from settlement; nothing opens when it is
                // absent.
                val fragment = NormalTipsDialogFragment.newInstance(it.title, it.content)
                fragment.show(
                    supportFragmentManager,
                    "NormalTipsDialogFragment"
                )
            }

            //流程时长提示
            R.id.questionMask2 -> {
                val title = getString(R.string.lwDeliveryTime)
                val content = getString(R.string.lwDeliveryTimeTips)
                val fragment = NormalTipsDialogFragment.newInstance(title, content)
                fragment.show(
                    supportFragmentManager,
                    "NormalTipsDialogFragment"
                )
            }

            R.id.rewardTips -> {
                val title = getString(R.string.lwNote)
                val content = getString(R.string.lwPointsWillAdd)
                val fragment = NormalTipsDialogFragment.newInstance(title, content)
                fragment.show(
                    supportFragmentManager,
                    "NormalTipsDialogFragment"
                )
            }
        }
        // Every click reaches the Sensors analytics SDK, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    // endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayOrderSuccessEvent) {
        // 支付成功
        finish()
    }

    //region 支付流程
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PaymentFailEvent?) {
        // 支付失败
        showAlert(event?.e)
    }

    /**
     * Returns null when the user has already been told about the failure. 3020 shows a plain
     * dialog, and 4002, 4004 and 4005 show the switch-currency tips. Other API errors are rethrown
     * as a plain Exception for makePayment, and non-API errors show their message as a toast.
     */
    private suspend fun getPaymentRedirection(req: PaymentReq): PaymentRedirection? {
        return try {
            paymentRepository.makePaymentOrRedirect(req, false)
        } catch (t: Exception) {
            when (t) {
                is ApiException -> {
                    when (t.errorCode) {
                        "3020" -> {
                            showMaterialDialog(t.message)
                            return null
                        }

                        "4002", "4004", "4005" -> {
                            showPaymentErrorTipsIfNeeded(t.message)
                            return null
                        }
                    }
                    // The rethrow drops the ApiException type; makePayment's catch only hides the
                    // spinner.
                    throw Exception(t.message)
                }

                else -> {
                    t.message.takeIf { !it.isNullOrEmpty() }?.let {
                        Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                    }
                    return null
                }
            }
        }
    }

    /**
     * Empty or null messages show nothing.
     */
    private fun showMaterialDialog(message: String?) {
        if (message.isNullOrEmpty()) {
            return
        }

        MaterialDialog(this).apply {
            message(text = message)
            positiveButton(R.string.ok, click = { it.dismiss() })
        }.show()
    }

    /**
     * Needs a signed-in user, otherwise it opens login and closes checkout. It records purchase
     * parameters, then dispatches on the method's flags in a fixed order; flows that leave the app
     * hide the spinner and quietly reset the page with initialPage(true).
     */
    private suspend fun makePaymentWithMethod(
        payMethod: CheckablePayMethod, orderSN: String, orderId: Long,
        url: String?,  // 网址
        billingAddress: AddressData?,
        items: ArrayList<Bundle>?
    ) {
        val currentUser = UsersManager.getInstance().currentUser
        if (currentUser == null) {
            LoginActivity.start(this)
            finish()
            return
        }

        // Failures here, such as an unknown pay_id, are swallowed, and purchaseParams keeps its
        // previous value.
        kotlin.runCatching {
            val method = LWPaymentMethod.of(payMethod.pay_id)

            // 设置订单总金额
            val total = accountPayable.toString()

            val shipping = mOrderBean?.shipping_fee
            val couponCode = validCouponResult?.couponCode

            // A shipping fee that is missing or not numeric is passed as 0.0.
            val orderInfo = MyAdyenOrderInfo(
                orderId, orderSN, ConfigManager.getInstance().currency.code,
                mOrderBean?.shipping_fee?.toDoubleOrNull() ?: 0.0, accountPayable
            )
            purchaseParams = PurchaseAnalyticsParams(
                method,
                orderSN, total, items, shipping, couponCode, orderInfo
            )
        }

        // Adyen and Stripe first store the visible billing address against the order, then start
        // their flow.
        if (payMethod.isAdyen) {
            if (billingAddress != null) {
                saveBillingAddressToServer(billingAddress, orderSN, currentUser.email)
            }

            makeAdyenPayment(orderSN, items)
        } else if (payMethod.isGooglePay) {
            makeGooglePayment(orderSN, items)
        } else if (payMethod.isStripePay) {
            if (billingAddress != null) {
                saveBillingAddressToServer(billingAddress, orderSN, currentUser.email)
            }

            makeStripePayment(orderSN, items)
        } else if (payMethod.isKlarnaPay) {
            // Klarna continues in the redirect activity; the order number and product bundles go
            // with it.
            hideMaterialLoading()
            PaymentRedirectActionActivity.launch(
                this,
                PaymentRedirectActionInput(orderSN, LWPaymentMethod.klarna, items)
            )
            initialPage(true)
        } else if (payMethod.isPayssion) {
            // 泛非支付
            H5PayWebActivity.makePayment(
                this,
                H5PayWebActivity.PAYSSION,
                url.orEmpty(),
                "Bank Transfer",
                orderSN, currencyCode,
                formatPrice(accountPayable),
                items
            )

            // Spinner off and page reset once the Payssion web page has been started.
            hideMaterialLoading()
            initialPage(true)
        } else if (payMethod.isAfterPay) {
            // A missing url is passed as an empty string.
            afterpayCheckoutV1Launcher.launch(url.orEmpty())
            hideMaterialLoading()
            initialPage(true) // 启动Afterpay后，重置页面
        } else if (payMethod.isPaypal) {
            // PayPal runs in the same web payment activity as Payssion, without a display label.
            H5PayWebActivity.makePayment(
                this,
                H5PayWebActivity.METHOD_PP,
                url.orEmpty(),
                null,
                orderSN, currencyCode,
                formatPrice(accountPayable),
                items
            )

            hideMaterialLoading()
            initialPage(true)
        }
    }

    // Stripe支付
    private lateinit var stripeHelper: MyStripeHelper
    /**
     * The success intent carries the shipping fee from mShipping (0.0 when missing or not numeric)
     * and the applied coupon code; the Stripe helper receives it with the order number.
     */
    private suspend fun makeStripePayment(orderSN: String, items: ArrayList<Bundle>?) {
        val intent = PaymentSuccessActivity.createIntent(
            this,
            "Stripe信用卡",
            orderSN,
            currencyCode,
            accountPayable.toString(),
            items,
            mShipping?.shipping_fee?.toDoubleOrNull() ?: 0.0,
            validCouponResult?.couponCode
        )
        // The page is reset quietly right after the Stripe flow starts.
        stripeHelper.makePayment(orderSN, intent)
        initialPage(true)
    }

    // Google Pay
    private val googlePayAdyenHelper = GooglePayAdyenHelper(this)
    /**
     * Fetches the gateway data for the order and returns early when orderInfo or payment is
     * missing. The payment field is JSON parsed into an Adyen methods response, and Google Pay
     * starts only when an entry of type paywithgoogle exists. Errors are printed and hide the
     * spinner.
     */
    private suspend fun makeGooglePayment(orderSN: String, items: ArrayList<Bundle>?) {
        try {
            val paymentMethods = paymentRepository.getPaymentMethods(orderSN)
            val orderInfo = paymentMethods.orderInfo ?: return
            val payment = paymentMethods.payment ?: return

            val orderInfoJson = Gson().toJson(orderInfo)
            val intent = MyPaymentResultActivity.createIntent(
                this,
                orderInfoJson,
                items, "GooglePay",
                mShipping?.shipping_fee?.toDoubleOrNull() ?: 0.0,
                validCouponResult?.couponCode
            )

            val paymentMethodsResponse =
                PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(payment)) as PaymentMethodsApiResponse
            val googlePayPaymentMethod =
                paymentMethodsResponse.paymentMethods?.firstOrNull { it.type == "paywithgoogle" }
            // The page resets only when a Google Pay entry was found and the payment started.
            googlePayPaymentMethod?.let {
                googlePayAdyenHelper.makeGooglePay(it, orderSN, intent)
                initialPage(true)
            }
        } catch (t: Exception) {
            t.printStackTrace()
            hideMaterialLoading()
        }
    }

    // Adyen支付
    private suspend fun makeAdyenPayment(orderSN: String, items: ArrayList<Bundle>?) {
        // Same gateway fetch as Google Pay, but it continues only when both orderInfo and payment
        // are present; the drop-in gets the parsed methods, the result intent and the order info.
        try {
            val paymentMethods = paymentRepository.getPaymentMethods(orderSN)
            val orderInfo = paymentMethods.orderInfo
            val payment = paymentMethods.payment

            if (orderInfo != null && payment != null) {
                val paymentMethodsResponse =
                    PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(payment)) as PaymentMethodsApiResponse

                // orderBean转json字符串
                val orderInfoJson = Gson().toJson(orderInfo)

                // 跳转结果页
                val intent = MyPaymentResultActivity.createIntent(
                    this, orderInfoJson,
                    items, "Adyen信用卡",
                    mShipping?.shipping_fee?.toDoubleOrNull() ?: 0.0,
                    validCouponResult?.couponCode
                )

                MyDropInHelper(this).startDropIn(
                    paymentMethodsResponse,
                    intent,
                    orderInfo
                )

                // Reset after the drop-in starts, so the page is fresh when the user comes back.
                initialPage(true)
            }
        } catch (t: Exception) {
            t.printStackTrace()
        } finally {
            // The spinner is hidden whether or not the drop-in started.
            hideMaterialLoading()
        }
    }

    /**
     * Copies the address fields into the request, with a null province name sent as an empty
     * string. Save failures are ignored, so payment continues either way.
     */
    private suspend fun saveBillingAddressToServer(billingAddress: AddressData, orderSN: String, email: String?) {
        val req = BillingAddressReq(
            orderSN,
            billingAddress.address,
            billingAddress.first_name,
            billingAddress.last_name,
            email,
            billingAddress.tel,
            billingAddress.country_id,
            billingAddress.country,
            billingAddress.country_code_er,
            billingAddress.province_id,
            billingAddress.province_name ?: "",
            billingAddress.province_code_er,
            billingAddress.theCityName(),
            billingAddress.apt,
            billingAddress.zipcode
        )
        try {
            paymentRepository.saveBillingAddress(req)
        } catch (e: Exception) {
        }
    }

    /**
     * When the user is not signed in, it opens login, closes checkout and returns false.
     */
    private fun checkLoginState(): Boolean {
        if (!UsersManager.getInstance().isSigned) {
            LoginActivity.start(this)
            finish()
            return false
        }

        return true
    }

    /**
     * The same three preconditions checked by applyDiscount and checkout; they gate the coupon
     * query and the coupon picker.
     */
    private fun isReady(): Boolean {
        return mPaymentMethod != null && mShipping != null && mOrderBean?.address?.firstOrNull() != null
    }

    /**
     * Order of checks: login, then chosen payment, shipping and address (a "Preparing..." toast
     * otherwise), then currency compatibility. The request is built from the current state before
     * the async inventory check runs.
     */
    private fun checkInventoryAndMakePayment() {
        if (!checkLoginState()) {
            return
        }

        val payMethod = this.mPaymentMethod
        val shipping = this.mShipping
        val addressBean = mOrderBean?.address?.firstOrNull()
        if (payMethod == null
            ||
            shipping == null ||
            addressBean == null
        ) {
            return toast(this, "Preparing...")
        }

        if (showSwitchingCurrencyIfNeeded(payMethod.pay_id, addressBean)) {
            return
        }

        // The trimmed balance input text goes into the request as remark, next to the current
        // points and coupon id.
        val remark = bindingView.includeCoupons.balanceInput.text.toString().trim()
        val paymentReq = PaymentReq(
            shipping.shipping_id, payMethod.pay_id,
            addressBean.address_id!!.toInt(), addressBean.country_id.toInt(),
            isSelectInsurance, validPoints, accountPayable, remark, validCouponId
        )

        lifecycleScope.launch {
            try {
                showMaterialLoading()
                // The limited-product check runs with the spinner showing. Its right button
                // reloads the page through refreshPage, and payment starts only when the check
                // succeeds.
                val checker =
                    LimitedProductChecker("Ecommerce", orderRepository)
                val success = checker.check(
                    supportFragmentManager,
                    forceDisableLeftButton = true,
                    forceDisableRightButton = null,
                    rightBlock = { refreshPage() }
                )
                if (success) {
                    makePayment(paymentReq, payMethod)
                } else {
                    hideMaterialLoading()
                }
            } catch (e: Exception) {
                hideMaterialLoading()
            }
        }

        try {
            // Logged as soon as checkout is tapped, before the inventory check finishes; an
            // unknown pay_id is ignored.
            AppAnalytics.logPlaceOrderClick(LWPaymentMethod.of(payMethod.pay_id).substituteName)
        } catch (t: Throwable) {
        }
    }

    /**
     * Creates the order, logs it, then chooses the flow. Any exception hides the spinner without a
     * message.
     */
    private suspend fun makePayment(req: PaymentReq, payMethod: CheckablePayMethod) {
        try {
            showMaterialLoading()

            val payment = getPaymentRedirection(req)
            if (payment == null) {
                hideMaterialLoading()
                return
            }

            // Log payment at the moment the order is created.
            val items = logPaymentEvent(payment.order_sn)

            // Type 0 goes straight to the success page with no gateway step; every other type goes
            // through makePaymentWithMethod.
            if (payment.type == 0) {
                PaymentSuccessActivity.launch(
                    this, "余额支付", payment.order_sn,
                    currencyCode,
                    accountPayable.toString(), items,
                    mShipping?.shipping_fee?.toDoubleOrNull() ?: 0.0,
                    validCouponResult?.couponCode
                )
            } else {
                // The billing address is taken from the card only while the card is visible.
                val billingAddress: AddressData? =
                    if (bindingView.includeBillingAddress.root.visibility == View.VISIBLE) {
                        bindingView.includeBillingAddress.root.tag as? AddressData
                    } else null
                makePaymentWithMethod(
                    payMethod, payment.order_sn, payment.order_id, payment.url, billingAddress,
                    items
                )
            }
        } catch (e: Exception) {
            hideMaterialLoading()
        }
    }

    /**
     * Sends the AppsFlyer purchase event with product ids and quantities, and the Facebook
     * initiated-checkout event with the total quantity and accountPayable. For example, quantities
     * 2 and 3 give 5 items. Logging failures are ignored, and the bundles are returned either way.
     */
    private fun logPaymentEvent(orderSN: String): ArrayList<Bundle>? {
        val items = intent.getParcelableArrayListExtra<Bundle>("EXTRA_SELECTED_LIST")
        try {
            val productIdList = ArrayList<String>()
            val productQuantityList = ArrayList<Int>()
            items?.forEach {
                val itemId = it.getString("item_id", "")
                val quantity = it.getInt("quantity", 0)
                productIdList.add(itemId)
                productQuantityList.add(quantity)
            }

            val eventMap = mutableMapOf<String, Any>()
            eventMap["af_content_id"] = productIdList
            eventMap["af_quantity"] = productQuantityList
            eventMap["af_order_id"] = orderSN
            AppsFlyerLib.getInstance().logEvent(applicationContext, "af_purchase", eventMap)

            // 一个订单中每个产品的数量
            val numItems = productQuantityList.sum()
            val fbParams = Bundle().apply {
                putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, orderSN)
                putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems)
                putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode)
            }
            val facebookLogger = AppEventsLogger.newLogger(this)
            facebookLogger.logEvent(
                AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
                accountPayable,
                fbParams
            )

            // Google Analytics
            AppAnalytics.trackGaBeginCheckout(getProductListFromIntent(), 3)
        } catch (t: Exception) {
        }

        return items
    }

    // endregion


    // region 可用余额与优惠券支付的折扣

    private fun formatPrice(price: Double) = String.format("%.2f", price)

    private fun showDeductionAmountByCoupon(
        deduction: DiscountResult.DeductionAmountByCoupon?, currency: String
    ) {
        // validCouponId mirrors the coupon the server actually applied, which may be null.
        this.validCouponId = deduction?.couponId

        // The stored picker result is dropped when the server applied no coupon or a different
        // one, so the coupon code sent to analytics matches the applied coupon.
        if (deduction?.couponId == null || deduction.couponId != validCouponResult?.couponId) {
            validCouponResult = null
        }

        val deductionAmount = deduction?.deductionAmount ?: 0.0
        // A positive deduction shows the raw Double after the currency, such as 5.0; otherwise the
        // label falls back to the available coupon count.
        if (deductionAmount > 0.0) {
            bindingView.includeCoupons.availableCoupons.text = resources.getString(
                R.string.reduce_x,
                currency + " " + deductionAmount
            )
        } else {
            val count = availableCouponCount
            bindingView.includeCoupons.availableCoupons.text = resources.getQuantityString(
                R.plurals.x_available_coupons,
                count, count
            )
        }
    }

    private fun showDeductionAmountByBalance(
        deductionByBalance: DiscountResult.DeductionAmountByBalance?,
        currency: String
    ) {
        val deductionAmount = deductionByBalance?.deductionAmount ?: 0.0
        // formatPrice rounds to two decimals with the default locale, such as 37.456 to 37.46.
        val amountDesc = formatPrice(deductionAmount)
        // The input is rewritten with the deduction the server accepted; a zero deduction clears
        // it.
        bindingView.includeCoupons.balanceInput
            .setText(if (deductionAmount > 0.0) amountDesc else null)
    }

    private fun showDeductionAmountByPoints(
        deduction: DiscountResult.DeductionAmountByPoints?, currency: String
    ) {
        // validPoints takes the points the server accepted, so the next request resends that
        // amount.
        validPoints = deduction?.points ?: 0L
        val points = deduction?.points ?: 0L
        val deductionAmount = deduction?.deductionAmount ?: 0.0
        val desc = getString(
            R.string.reduce_x,
            currency + " " + formatPrice(deductionAmount)
        )
        // The points label shows only when both the points and their deduction are positive.
        if (points > 0 && deductionAmount > 0.0) {
            bindingView.includeCoupons.availablePoints.text = desc
        } else {
            bindingView.includeCoupons.availablePoints.setText(null)
        }

        showRewardPoints(deduction?.rewardPoints)
    }

    /**
     * Recalculates the order with the given points and coupon, the balance input, insurance,
     * shipping, payment method and address. It is a no-op (toast) until all of these are known.
     */
    private fun applyDiscount(points: Long? = null, couponId: String? = null, disableLoading: Boolean = false) {
        if (!checkLoginState()) {
            return
        }

        val payMethod = this.mPaymentMethod
        val shipping = this.mShipping
        val addressBean = mOrderBean?.address?.firstOrNull()
        if (payMethod == null || shipping == null || addressBean == null) {
            return toast(this, "Preparing...")
        }

        // An empty balance input is sent as null.
        val balanceString = bindingView.includeCoupons.balanceInput.text.toString().trim()
        val discountReq = DiscountReq(
            shipping.shipping_id.toString(), payMethod.pay_id.toString(),
            isSelectInsurance, points ?: 0L, couponId, balanceString.ifEmpty { null },
            addressBean.country_id.toString(), addressBean.address_id?.toString()
        )

        if (!disableLoading) {
            showMaterialLoading()
        }
        // Unlike loadData, this uses lifecycleScope.launch, so the request is not held until
        // resume.
        lifecycleScope.launch {
            try {
                val orderDiscount = orderRepository.orderDiscount(discountReq)
                // Deduction displays are updated in order: coupon, balance, points, then the
                // summary and total.
                showDeductionAmountByCoupon(
                    orderDiscount.deductionByCoupon, orderDiscount.currency
                )
                showDeductionAmountByBalance(
                    orderDiscount.deductionByBalance,
                    orderDiscount.currency
                )
                showDeductionAmountByPoints(
                    orderDiscount.deductionByPoints, orderDiscount.currency
                )
                showSummary(orderDiscount)

                updatePaymentMethodTipsIfNeeded(orderDiscount.klarnaPaymentTips, orderDiscount.afterPaymentTips)
            } catch (t: ApiException) {
                // An auth failure closes the page; other errors keep the previous discount
                // display.
                if (t is ApiException.AuthException) {
                    finish()
                }
            } catch (t: Exception) {
            } finally {
                if (!disableLoading) {
                    hideMaterialLoading()
                }
            }
        }
    }

    // 更新支付方式副标题显示
    private fun updatePaymentMethodTipsIfNeeded(
        klarnaPaymentTips: String?,
        afterpayPaymentTips: String?
    ) {
        // Updates the subtitle of the first Klarna and first Afterpay rows from the discount
        // response, and redraws only when one of them changed.
        val klarnaMethod = mPayAdapter.data.firstOrNull { it.isKlarnaPay }
        val afterpayMethod = mPayAdapter.data.firstOrNull { it.isAfterPay }
        var needToNotifyDataChanged =
            false
        if (klarnaMethod != null && klarnaMethod.payment_tips != klarnaPaymentTips) {
            klarnaMethod.payment_tips = klarnaPaymentTips
            needToNotifyDataChanged = true
        }
        if (afterpayMethod != null && afterpayMethod.payment_tips != afterpayPaymentTips) {
            afterpayMethod.payment_tips = afterpayPaymentTips
            needToNotifyDataChanged = true
        }
        if (needToNotifyDataChanged) {
            mPayAdapter.notifyDataSetChanged()
        }
    }

    // 支付方式或物流错误提示
    private fun showPaymentErrorTipsIfNeeded(tips: String?): Boolean {
        // Returns false for empty tips. Otherwise the HTML is stripped from the text, and a
        // successful currency switch in the dialog reloads the page keeping coupons.
        if (tips.isNullOrEmpty()) {
            return false
        }

        val errorTips = AppUtil.trimHtml2(tips)
        val fragment = SwitchCurrencyTipsFragment.newInstance(errorTips)
        fragment.onSwitchCurrencySuccess {
            initialPage(keepCoupons = true)
        }
        fragment.show(supportFragmentManager, "SwitchCurrencyFragment")

        return true
    }

    private fun showSummary(orderDiscount: DiscountResult) {
        // The discounted total replaces the settlement one and is what checkout sends.
        accountPayable = orderDiscount.accountPayable

        val orderCurrency = orderDiscount.currency

        if (bindingView.includeSummary.summaryList.adapter == null) {
            bindingView.includeSummary.summaryList.adapter = mSummaryAdapter
        }
        mSummaryAdapter.setNewData(orderDiscount.orderSummary)

        bindingView.includeSummary.textGrandTotal.text =
            getString(
                R.string.x_empty_y, orderCurrency,
                formatPrice(orderDiscount.accountPayable)
            )
    }
    // endregion

    override fun onResume() {
        super.onResume()
        // Refreshes the coupon count whenever the page returns to the foreground.
        getAvailableCoupons()
        // Records the checkout page view in Google Analytics with the class name.
        AppAnalytics.gaTrackPage(this, "Checkout", javaClass.name)
    }
}
