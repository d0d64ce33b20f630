/*
 * Shows one order, looked up by the ID passed to launch, and lets the user act on it according to
 * its status. onResume reloads the order each time through the "ec.order.getOrderInfo" request,
 * and setPageData fills the header, countdowns, shipping links, products, price summary and dates
 * from the parsed bean. The bottom buttons cancel, confirm receipt, buy again or call payNow,
 * which picks a payment provider from the order's flags and hands off to a helper, a redirect
 * screen or the Afterpay launcher. mOrderBean carries the loaded order to the pay button,
 * purchaseParams carries payNow's analytics data to the Afterpay callback, and EventBus is
 * registered in onCreate and unregistered in onDestroy so the two subscriber methods receive
 * events only in between.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.adyen.checkout.core.model.ModelObject
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSONObject
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.OrderDetailProductAdapter
import com.taltevan.lovelywholesale.appanalysis.AnalyticsParams
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.bean.OrderDetailsBean
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnRefundRecordActivity
import com.taltevan.lovelywholesale.databinding.ActivityOrderDetailBinding
import com.taltevan.lovelywholesale.dropin.GooglePayAdyenHelper
import com.taltevan.lovelywholesale.dropin.MyAdyenOrderInfo
import com.taltevan.lovelywholesale.dropin.MyDropInHelper
import com.taltevan.lovelywholesale.dropin.MyPaymentResultActivity
import com.taltevan.lovelywholesale.events.OrderReceiptSuccessEvent
import com.taltevan.lovelywholesale.events.PayOrderSuccessEvent
import com.taltevan.lovelywholesale.events.PaymentFailEvent
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.payment.LWPaymentMethod
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionActivity
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionInput
import com.taltevan.lovelywholesale.newversion.payment.PaymentSuccessActivity
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayCheckoutV1Contract
import com.taltevan.lovelywholesale.newversion.payment.data.PurchaseAnalyticsParams
import com.taltevan.lovelywholesale.newversion.payment.orders.repository.OrderRepository
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.newversion.payment.stripe.MyStripeHelper
import com.taltevan.lovelywholesale.newversion.shopping.repository.ShoppingCartRepository
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeAdapter
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeThemeConfig
import com.taltevan.lovelywholesale.ui.bag.BagActivity
import com.taltevan.lovelywholesale.ui.bag.child.H5PayWebActivity
import com.taltevan.lovelywholesale.ui.member.child.support.SupportCenterActivity
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.taltevan.lovelywholesale.utils.SpanClickableSpan
import com.taltevan.lovelywholesale.utils.copyClipboard
import com.taltevan.lovelywholesale.utils.showAlert
import com.taltevan.lovelywholesale.utils.toast
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Order detail page
 */
class OrderDetailActivity : BaseActivity<NoViewModel, ActivityOrderDetailBinding>(), View.OnClickListener {

    /**
     * Backs confirmReceipt and cancelOrder; both treat a false result as a silent no-op.
     */
    private val orderRepository = OrderRepository()
    /**
     * Supplies payment methods to the Adyen and Google Pay flows and redirect URLs to the
     * Afterpay, Payssion and PayPal flows in payNow.
     */
    val paymentRepository = PaymentRepository(ApiService.getInstance())

    /**
     * Assigned in onCreate because it is built with the activity; makeStripePayment and
     * onActivityResult read it, so both rely on onCreate having run first.
     */
    private lateinit var stripeHelper: MyStripeHelper

    /**
     * Google Pay (Adyen) helper.
     */
    private val googlePayAdyenHelper = GooglePayAdyenHelper(this)

    /**
     * Closes the page on the main thread when a payment finished elsewhere posts success;
     * delivered only while registered, between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayOrderSuccessEvent?) {
        finish()
    }

    /**
     * Wires the views that don't depend on data; the order itself is fetched in onResume, not
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)
        // The page draws its own header from includeOrderHead, whose imgBack and textCopy are
        // routed through onClick(v) below.
        mBaseBinding!!.toolBar.visibility = View.GONE
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorWhite), true)
        qiu.niorgai.StatusBarCompat.translucentStatusBar(this, true)

        bindingView.includeOrderHead.imgBack.setOnClickListener(this)
        bindingView.includeOrderHead.textCopy.setOnClickListener(this)
        // The customer service icon opens the support center directly rather than going through
        // onClick(v).
        bindingView.includeOrderHead.customerServiceIv.onClick {
            startActivity(Intent(this, SupportCenterActivity::class.java))
        }

        // The product list uses the shared mAdapter, which is refilled by setPageData on every
        // load.
        bindingView.includeProduct.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.includeProduct.recyclerView.setHasFixedSize(false)
        bindingView.includeProduct.recyclerView.adapter = mAdapter
        bindingView.includeProduct.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )

        // Must stay paired with the unregister in onDestroy; without registration neither
        // onMessageEvent overload is called.
        EventBus.getDefault().register(this)
        stripeHelper = MyStripeHelper(this)

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PaymentFailEvent?) {
        // A null event passes a null error to showAlert.
        showAlert(event?.e)
    }

    /**
     * Last order passed to setPageData; null until the first successful load, so the pay button
     * does nothing before then.
     */
    private var mOrderBean: OrderDetailsBean? = null

    /**
     * Created with the activity, attached in onCreate, and its data replaced by each load.
     */
    private val mAdapter = OrderDetailProductAdapter(R.layout.orde_detail_item)//商品列表
    /**
     * Page label sent with every button-click analytics event and with the product-detail
     * AnalyticsParams.
     */
    private val pageName = "订单详情页"

    /**
     * A refresh from the base class simply re-runs the same request as onResume.
     */
    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }

    /**
     * Sends the order ID from the intent (0 when the extra is missing) and, on success, parses the
     * JSON with fastjson and renders it; loadData runs from onResume, onRefresh, confirmReceipt
     * and cancelOrder.
     */
    private fun loadData() {
        val params = JSONObject()
        val order_id = intent.getLongExtra(EXTRA_ORDER_ID, 0)
        params["order_id"] = order_id
        addSubscription(NetUtils.getData(this, "ec.order.getOrderInfo", params,
            object : RequestImpl {
                override fun loadSuccess(result: String?) {
                    Logger.d(result)
                    try {
                        // Any exception here, including one thrown while setPageData renders,
                        // lands in the catch and switches to the error view.
                        val bean = JSONObject.parseObject(result, OrderDetailsBean::class.java)
                        showContentView()
                        // The raw JSON string is kept alongside the bean because ShipOrderActivity
                        // receives it unparsed.
                        setPageData(result, bean)
                    } catch (e: Exception) {
                        showError()
                        e.message?.let { Logger.e(it) }
                    }

                }

                override fun loadFailed() {
                    showError()
                }

                override fun onApiException(e: ApiException) {
                    super.onApiException(e)
                    // After the base handling, an auth failure closes the page.
                    handleException(e)
                }

            }
        ))
    }

    /**
     * Only ApiException.AuthException has an effect here: the page finishes; every other API error
     * is ignored by this method.
     */
    fun handleException(e: ApiException) {
        if (e is ApiException.AuthException) {
            finish()
        }
    }


    /**
     * Copies the order's goods into the cart by order_sn; on a true result it opens the bag and
     * closes this page, on false it stays, and exceptions are swallowed, with the loader hidden in
     * finally either way. launchWhenResumed pauses the work while the activity is not resumed.
     */
    private fun buyAgain(orderSn: String) {
        lifecycleScope.launchWhenResumed {
            try {
                showMaterialLoading()
                val repository =
                    ShoppingCartRepository(ApiService.getInstance())
                val r = repository.addCartFromOrder(sn = orderSn)

                if (r) {
                    BagActivity.launch(this@OrderDetailActivity)
                    finish()
                }

            } catch (_: Exception) {
            } finally {
                hideMaterialLoading()
            }
        }
    }


    //Order status
    private fun getOrderStatus(status: Int): String {
        // Maps the numeric order_status to its label; 6 and any unknown code give an empty string,
        // which is why setPageData writes shipping_desc into the title for status 6.
        return when (status) {
            1 -> getString(R.string.unpaid)
            2 -> getString(R.string.preparing)
            3 -> getString(R.string.shipped)
            4 -> getString(R.string.received)
            5 -> getString(R.string.canceled)
            7 -> getString(R.string.orderClosed)
            8 -> getString(R.string.partiallyShipped)
            9 -> getString(R.string.lwRefunded)
            10 -> getString(R.string.lwProcessingReturn)
            11 -> getString(R.string.lwProcessingRefund)
            else -> ""
        }
    }

    /**
     * Remaining time is cancel_date minus the current time in seconds. For example, with
     * cancel_date 1000 s ahead, countDown is 1000, so the header countdown shows and, being at
     * most 86400, the cancel bar shows too; 90000 s ahead shows only the header countdown; a null
     * cancel_date gives 0 minus now, a negative value, so both stay hidden. Both apply only to
     * status 1.
     */
    private fun showCountDown(item: OrderDetailsBean) {
        val now = System.currentTimeMillis() / 1000
        val endTime = item.cancel_date ?: 0
        val countDown = endTime - now
        try {
            val isDisplayCountDown = item.order_status == 1 && countDown > 0
            // Visibility is set before the branch so a countdown left from an earlier load is
            // hidden when the new data no longer qualifies.
            bindingView.includeOrderHead.countDownView.visibility = if (isDisplayCountDown) View.VISIBLE else View.GONE
            // disable item change animate
            bindingView.includeOrderHead.countDownView.itemAnimator = null
            bindingView.includeOrderHead.whiteClock.visibility = if (isDisplayCountDown) View.VISIBLE else View.GONE
            if (isDisplayCountDown) {
                val countDownView = bindingView.includeOrderHead.countDownView
                // The adapter is reused across reloads, since onResume reloads every time; only
                // the first load builds it with white text.
                val existedAdapter = countDownView.adapter as? DisplayTimeAdapter
                val adapter = if (existedAdapter != null) {
                    existedAdapter
                } else {
                    val color = ContextCompat.getColor(this, R.color.white)
                    val config =
                        DisplayTimeThemeConfig.blackTheme(this).copy(textColor = color, suffixColor = color)
                    DisplayTimeAdapter(config, this).also {
                        countDownView.adapter = it
                    }
                }

                val orderHead = bindingView.includeOrderHead
                // hide the header countdown once it runs out
                adapter.listen(object : DisplayTimeAdapter.OnCountingDownListener {
                    override fun onRemainingTime(seconds: Long) {
                        if (seconds <= 0) {
                            orderHead.countDownView.visibility = View.GONE
                            orderHead.whiteClock.visibility = View.GONE
                        }
                    }
                })
                // Starts counting from the freshly computed remaining seconds on every load.
                adapter.start(countDown)
            }
            // 24小时内才显示
            val isShowCancelTime = item.order_status == 1 && countDown > 0 && countDown <= TimeUnit.DAYS.toSeconds(1)
            // Shown only for unpaid orders with between 1 and 86400 seconds left.
            bindingView.cancelTimeLayout.visibility = if (isShowCancelTime) View.VISIBLE else View.GONE
            if (isShowCancelTime) {
                // disable item change animate
                bindingView.countDownRecyclerView.itemAnimator = null
                // Same reuse pattern as the header countdown, but built with the orange2 color.
                val adapter = bindingView.countDownRecyclerView.adapter as? DisplayTimeAdapter ?: run {
                    val color = ContextCompat.getColor(this, R.color.orange2)
                    val config =
                        DisplayTimeThemeConfig.blackTheme(this).copy(textColor = color, suffixColor = color)
                    DisplayTimeAdapter(config, this).also {
                        bindingView.countDownRecyclerView.adapter = it
                    }
                }
                // hide the cancel time bar once it runs out
                adapter.listen(object : DisplayTimeAdapter.OnCountingDownListener {
                    // At zero the whole cancel bar is hidden; the order is not reloaded.
                    override fun onRemainingTime(seconds: Long) {
                        if (seconds <= 0) {
                            bindingView.cancelTimeLayout.visibility = View.GONE
                        }
                    }
                })
                adapter.start(countDown)
            }

        } catch(_: Exception) {
        }

    }

    /**
     * Renders the whole page from one order; s is the raw response forwarded to ShipOrderActivity.
     * Status-specific settings are applied after the common ones, and the dates and payment rows
     * are set last, so they can override what a status branch did.
     */
    private fun setPageData(s: String?, item: OrderDetailsBean) {

        // Defaults send both bottom buttons to onClick(v), where btnCancel cancels and payNowBtn
        // pays; several status branches below attach their own click actions to these same
        // buttons.
        bindingView.payNowBtn.setOnClickListener(this)
        bindingView.btnCancel.setOnClickListener(this)

        // Stored for the pay button, which reads it in onClick(v).
        mOrderBean = item

        bindingView.includeOrderHead.leftImage.visibility = View.VISIBLE


        // Only the first element of the pair is kept, so statusText is just the status label.
        val (statusText) = getOrderStatus(item.order_status).let { Pair(it,true) }

        bindingView.includeOrderHead.textType.text = statusText

        // Received, canceled and the two processing statuses (4, 5, 10, 11) show no description;
        // all others show shipping_desc.
        if (item.order_status == 4 || item.order_status == 5 || item.order_status == 10 || item.order_status ==11) bindingView.includeOrderHead.textDes.text = null
        else bindingView.includeOrderHead.textDes.text = item.shipping_desc
        // The confirm-receipt hint needs a shipped or partially shipped status (3 or 8) and a
        // logistics_status other than 0.
        bindingView.confirmReceiptTips.isVisible =
            (item.order_status == 3 || item.order_status == 8) && item.logistics_status != 0


        showCountDown(item)

        // Status 6 has no label in getOrderStatus, so its title comes from shipping_desc.
        if (item.order_status == 6) {
            bindingView.includeOrderHead.textType.text = item.shipping_desc
        }

        // Shown only when is_return_refund is exactly true; null hides it.
        bindingView.returnButton.isVisible = item.is_return_refund == true
        bindingView.returnButton.onClick { RefundClickAction(item, this).invoke(it) }
        when (item.order_status) {
            // Unpaid orders keep the default cancel and pay actions wired at the top.
            1 -> {
                bindingView.llNotPay.visibility = View.VISIBLE
                bindingView.includeOrderHead.leftImage.setImageResource(R.mipmap.ic_status_unpay)
            }
            2 -> {
                bindingView.includeOrderHead.leftImage.setImageResource(R.mipmap.ic_status_packaged)
            }
            // Shipped and partially shipped orders turn btnCancel into confirm delivery, which
            // asks first and then calls confirmReceipt.
            3,8 -> {
                bindingView.includeOrderHead.leftImage.setImageResource(R.mipmap.ic_status_shipping)
                bindingView.llNotPay.visibility = View.VISIBLE
                bindingView.btnCancel.visibility = View.VISIBLE
                bindingView.btnCancel.text = getString(R.string.confirmDelivery)
                bindingView.payNowBtn.visibility = View.GONE
                bindingView.btnCancel.onClick {
                    askToConfirm(item.order_id)
                }
            }
            // Received orders reuse btnCancel as buy again and hide pay.
            4 -> {
                bindingView.includeOrderHead.leftImage.setImageResource(R.mipmap.ic_status_received)
                bindingView.llNotPay.visibility = View.VISIBLE
                bindingView.btnCancel.text = getString(R.string.lwBuyAgain)
                bindingView.payNowBtn.visibility = View.GONE

                bindingView.btnCancel.apply {
                    visibility = View.VISIBLE
                    onClick {
                        buyAgain(item.order_sn)
                    }
                }
            }
            // Canceled orders also get buy again, plus the gray header and closed icon.
            5 -> {
                bindingView.llNotPay.visibility = View.VISIBLE
                bindingView.btnCancel.text = getString(R.string.lwBuyAgain)
                bindingView.payNowBtn.visibility = View.GONE
                bindingView.btnCancel.apply {
                    visibility = View.VISIBLE
                    onClick {
                        buyAgain(item.order_sn)
                    }
                }
                bindingView.includeOrderHead.headerBg.setBackgroundResource(R.mipmap.order_bg_gray)
                bindingView.includeOrderHead.leftImage.setImageResource(R.mipmap.ic_status_closed)
            }
            6 -> {
                // The payment date row hidden here is shown again by the pay_time check further
                // down whenever pay_time is not empty, since that check runs later.
                bindingView.includeInformation.paymentDateLayout.visibility = View.GONE
                bindingView.includeOrderHead.textDes.text = "Payment will be released in 2 business day after ordered. (holidays or weekends are not included)."

                bindingView.includeOrderHead.leftImage.setImageResource(R.mipmap.ic_status_payment_review)
            }
            // Status 7 uses payNowBtn, not btnCancel, for buy again.
            7 -> {
                bindingView.includeOrderHead.headerBg.setBackgroundResource(R.mipmap.order_bg_gray)
                bindingView.includeOrderHead.textDes.text = "Your payment and order had been canceled by risk, you can change another payment method or contact our risk team for more help."

                bindingView.includeOrderHead.leftImage.setImageResource(R.mipmap.ic_status_closed)
                bindingView.llNotPay.visibility = View.VISIBLE
                bindingView.btnCancel.visibility = View.GONE
                bindingView.payNowBtn.text = getString(R.string.lwBuyAgain)
                bindingView.payNowBtn.onClick {
                    buyAgain(item.order_sn)
                }
            }
            // Refunded orders also use payNowBtn for buy again and make it visible explicitly.
            9 -> {
                bindingView.includeOrderHead.leftImage.setImageResource(R.mipmap.ic_status_refunded)
                bindingView.llNotPay.visibility = View.VISIBLE
                bindingView.btnCancel.visibility = View.GONE
                bindingView.payNowBtn.visibility = View.VISIBLE
                bindingView.payNowBtn.text = getString(R.string.lwBuyAgain)
                bindingView.payNowBtn.onClick {
                    buyAgain(item.order_sn)
                }
            }
            10, 11 -> {
                bindingView.includeOrderHead.leftImage.setImageResource(R.mipmap.ic_status_refunded)
            }
            else -> {

            }
        }

        // The refund record link appears only when is_history_refund is true; order_id is narrowed
        // to Int for the launch call.
        bindingView.includeProduct.returnRecord.apply {
            isVisible = item.is_history_refund == true
            onClick {
                ReturnRefundRecordActivity.launch(this@OrderDetailActivity, item.order_id.toInt())
            }
        }

                //物流单号点击解析逻辑
        bindingView.llShipTitle.root.visibility = View.VISIBLE
        // The tracking title starts visible with a click handler; the split or non-split branch
        // below decides its final text and visibility.
        bindingView.llShips.visibility = View.GONE
        bindingView.llShipTitle.root.setOnClickListener {
            val intent = Intent(this, ShipOrderActivity::class.java)
            intent.putExtra("data", s)
            intent.putExtra("statusText", statusText)
            startActivity(intent)
            AppAnalytics.logButtonClick(pageName, "top_button_trackingNumber")
        }
        // Split orders always show the package-count text; s is asserted non-null here and in the
        // branch below.
        if(item.is_split == 1) {
            initSpan(s!!, item)
        }else{
            // Unsplit orders need shipping_info to be a non-empty list, and even then initSpan2
            // returns false when the first entry has no tracking number, which hides the title.
            if (item.shipping_info is List<*> && !(item.shipping_info as List<*>).isNullOrEmpty()) {
                bindingView.llShipTitle.root.visibility = if (initSpan2(s!!, item)) View.VISIBLE else View.GONE
            }else{
                bindingView.llShipTitle.root.visibility = View.GONE
            }
        }

        bindingView.includeAddress.firstNameTv.text = item.consignee
        bindingView.includeAddress.textTel.text = item.tel
        bindingView.includeAddress.textAddress.text = item.getReadableFullAddress()
        // Currency is set before the new list so the rows bind with it.
        mAdapter.currency = item.currency
        mAdapter.setNewData(item.order_goods_list.toMutableList())
        // Tapping a product row opens its detail page by goods_id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position)?.let {
                ProductDetailActivity.launch(
                    this,
                    goodsId = it.goods_id,
                    externalSource = "站内点击",
                    analyticsParams = AnalyticsParams(pageName,null)
                )
            }
        }

        // Only registered child IDs reach setOnItemChildClickListener; registering priceTipsMark a
        // second time changes nothing.
        mAdapter.addChildClickViewIds(R.id.productStatusLayout)
        mAdapter.addChildClickViewIds(R.id.priceTipsMark)
        mAdapter.addChildClickViewIds(R.id.priceTipsMark)

        // Looks up the row in the order captured for this load. The analytics label lower-cases
        // goods_status_text, e.g. "Shipped" gives "center_button_shippedMark", and null gives
        // "center_button_Mark".
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.productStatusLayout->{
                    item.order_goods_list.getOrNull(position)?.apply {
                        if (!popup_content.isNullOrEmpty()) {
                            OrderPackageTipsDialogFragment(popup_content)
                                .show(supportFragmentManager, "OrderPackageTipsDialogFragment")
                        }
                        AppAnalytics.logButtonClick(pageName, "center_button_${goods_status_text?.lowercase() ?: ""}Mark")
                    }
                }
                R.id.priceTipsMark->{
                    // The price tips popup is anchored to the tapped mark view.
                    PriceTipsPopupWindow(view).show(view)
                    AppAnalytics.logButtonClick(pageName, "center_button_priceDescription")
                }
                else->{

                }
            }
        }
        // Amounts are shown as "currency amount" exactly as the server strings arrive, with no
        // formatting.
        bindingView.includeSummary.textMechandiseTotal.text = item.currency + " " + item.total_money
        bindingView.includeSummary.textShippingFree.text = item.currency + " " + item.shipping_fee
        bindingView.includeSummary.textInsurance.text = item.currency + " " + item.shipping_insurance
        // Each discount row shows only when its value parses to a non-zero number; null or
        // non-numeric text counts as 0, so "0.00" hides the row and "5" shows it.
        bindingView.includeSummary.couponsGroupLayout.isVisible = (item.coupon?.toFloatOrNull() ?: 0f) != 0f
        bindingView.includeSummary.pointsGroupLayout.isVisible = (item.points?.toFloatOrNull() ?: 0f) != 0f
        bindingView.includeSummary.balanceGroupLayout.isVisible = (item.balance?.toFloatOrNull() ?: 0f) != 0f
        bindingView.includeInformation.copyButton.onClick {
            copyClipboard(this, item.order_sn)
        }

        //Discounts -   should use to represent discounts
        bindingView.includeSummary.textCoupons.text = "-" + item.currency + " " + item.coupon
        // Discounts carry a leading minus, e.g. currency "USD" and points "2.50" give "-USD 2.50".
        bindingView.includeSummary.textPoints.text = "-" + item.currency + " " + item.points
        bindingView.includeSummary.textBalance.text = "-" + item.currency + " " + item.balance

        bindingView.includeSummary.textGrandTotal.text = item.currency + " " + item.total
        bindingView.includeSummary.textLwPoint.text = item.reward_points.toString()

        bindingView.includeInformation.textOrderNumber.text = item.order_sn
        bindingView.includeInformation.textOrderDate.text = item.add_time
        bindingView.includeInformation.textMethod.text = item.pay_name
        bindingView.includeInformation.textFlat.text = item.shipping_name
        // Each date row is hidden when its time string is null or empty, and shown otherwise.
        if (item.pay_time.isNullOrEmpty()) {
            bindingView.includeInformation.paymentDateLayout.visibility = View.GONE
        } else {
            bindingView.includeInformation.textPaymentDate.text = item.pay_time
            bindingView.includeInformation.paymentDateLayout.visibility = View.VISIBLE
        }
        if (item.shipping_time.isNullOrEmpty()) {
            bindingView.includeInformation.shippingDateLayout.visibility = View.GONE
        } else {
            bindingView.includeInformation.shippingDateLayout.visibility = View.VISIBLE
            bindingView.includeInformation.textShippingDate.text = item.shipping_time
        }

        if (item.received_time.isNullOrEmpty()) {
            bindingView.includeInformation.receivedDateLayout.visibility = View.GONE
        } else {
            bindingView.includeInformation.receivedDateLayout.visibility = View.VISIBLE
            bindingView.includeInformation.receivedDate.text = item.received_time
        }

        // The header repeats the order number after the order_no label.
        bindingView.includeOrderHead.textOrderId.text = (getString(R.string.order_no) + item.order_sn)


        // The billing address section shows only when billing_address is non-null.
        item.billing_address?.let {
            bindingView.addressCl.visibility = View.VISIBLE
            bindingView.addressContent.text = it.getReadableFullAddress()
        } ?: kotlin.run {
            bindingView.addressCl.visibility = View.GONE
        }

    }

    /**
     * A true result toasts success, reloads the order and posts OrderReceiptSuccessEvent with the
     * ID for other subscribers; false does nothing, and exceptions are swallowed, with the loader
     * hidden in finally in every case.
     */
    private fun confirmReceipt(orderId: Long) {
        lifecycleScope.launchWhenResumed {
            try {
                showMaterialLoading()
                val confirmSuccess = orderRepository.confirmReceipt(orderId)
                if (confirmSuccess) {
                    toast(this@OrderDetailActivity, getString(R.string.lwSuccess))
                    loadData()
                    EventBus.getDefault().post(OrderReceiptSuccessEvent(orderId))
                }
            } catch (_: Exception) {

            } finally {
                hideMaterialLoading()
            }
        }
    }

    /**
     * Only YES calls confirmReceipt; NO just dismisses.
     */
    private fun askToConfirm(orderId: Long) {
        MaterialDialog(this).show {
            message(R.string.askToReceive)
            positiveButton(R.string.YES) {
                confirmReceipt(orderId)
            }
            negativeButton(R.string.NO) {
                it.dismiss()
            }
        }
    }

    /**
     * Uses the first shipping_info entry, reparsed from its toString with fastjson, and returns
     * true only when it has a non-empty "logistics_number"; parse errors are caught and give
     * false. For "ABC123" the text is "Tracking No.ABC123\n…", indexOf gives 12 (the length of
     * "Tracking No."), so characters 12 to 18 become the red clickable span.
     */
    private fun initSpan2(s:String, item: OrderDetailsBean): Boolean {
        if (item.shipping_info is List<*> && !(item.shipping_info as List<*>).isNullOrEmpty()) {
            try {
                val singleNumber = JSONObject.parseObject((item.shipping_info as List<*>).get(0).toString())
                val logSN = singleNumber.getString("logistics_number")
                bindingView.llShipTitle.title.apply {
                    // This return leaves initSpan2 itself, since apply is inline.
                    if (logSN.isNullOrEmpty()) return false
                    val allText = "Tracking No.${logSN}\nClick here to view the package tracking details."
                    text = allText
                    val statusText = getOrderStatus(item.order_status)
                    // Taps anywhere on the title, or on the span, both open ShipOrderActivity with
                    // the same raw JSON and status label.
                    setOnClickListener {
                        val intent = Intent(this@OrderDetailActivity, ShipOrderActivity::class.java)
                        intent.putExtra("data", s)
                        intent.putExtra("statusText", statusText)
                        startActivity(intent)
                        AppAnalytics.logButtonClick(pageName, "top_button_trackingNumber")
                    }
                    val builder = SpannableStringBuilder(allText)
                    val clickableSpan = SpanClickableSpan(ContextCompat.getColor(this@OrderDetailActivity, R.color.colorDarkRed)) { _, _ ->
                        val intent = Intent(this@OrderDetailActivity, ShipOrderActivity::class.java)
                        intent.putExtra("data", s)
                        intent.putExtra("statusText", statusText)
                        startActivity(intent)
                        AppAnalytics.logButtonClick(pageName, "top_button_trackingNumber")
                    }
                    val start = allText.indexOf(logSN)
                    builder.setSpan(
                        clickableSpan,
                        start,
                        start + logSN.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = builder
                    //开始响应点击事件
                    movementMethod = LinkMovementMethod.getInstance()
                    // Transparent highlight stops the span from flashing a selection color when
                    // pressed.
                    highlightColor = Color.TRANSPARENT
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Split-order text with the package count made clickable. With package_num 3 the text is "Your
     * order is divided into 3 separate packages. Click here…", and the span starts at 13, right
     * after "Your order is", so it includes the leading space.
     */
    private fun initSpan(s:String, item: OrderDetailsBean) {
        bindingView.llShipTitle.title.apply {
            val highlightText = " divided into ${item.package_num} separate packages."
            val allText = "Your order is${highlightText} Click here to view package tracking details."
            text = allText
            val statusText = getOrderStatus(item.order_status)
            setOnClickListener {
                val intent = Intent(this@OrderDetailActivity, ShipOrderActivity::class.java)
                intent.putExtra("data", s)
                intent.putExtra("statusText", statusText)
                startActivity(intent)
                AppAnalytics.logButtonClick(pageName, "top_button_trackingNumber")
            }
            val builder = SpannableStringBuilder(allText)
            val clickableSpan = SpanClickableSpan(ContextCompat.getColor(this@OrderDetailActivity, R.color.colorDarkRed)) { _, _ ->
                val intent = Intent(this@OrderDetailActivity, ShipOrderActivity::class.java)
                intent.putExtra("data", s)
                intent.putExtra("statusText", statusText)
                startActivity(intent)
                AppAnalytics.logButtonClick(pageName, "top_button_trackingNumber")
            }
            val start = allText.indexOf(highlightText)
            builder.setSpan(
                clickableSpan,
                start,
                start + highlightText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = builder
            //开始响应点击事件
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    override fun onClick(v: View?) {
        // v is asserted non-null; only the header back and copy views and the default
        // bottom-button actions come through here.
        when (v!!.id) {
            R.id.img_back ->

                finish()
            R.id.text_copy ->

                copyClipboard(this, bindingView.includeInformation.textOrderNumber.text.toString())
            // Reached only while btnCancel still has the default listener set in setPageData.
            R.id.btn_cancel ->
                //Cancel Order
                cancelOrder()
            // Ignored until an order has loaded into mOrderBean.
            R.id.payNowBtn ->
                mOrderBean?.let {
                    payNow(it)
                }
        }
        // Every click routed here, whatever its ID, is reported to the analytics SDK afterwards.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Cancels by the intent's order ID, not by mOrderBean. On success it hides the bottom bar at
     * once while loadData refreshes asynchronously; false or an exception leaves the page
     * unchanged.
     */
    private fun cancelOrder() {
        val orderId = intent.getLongExtra(EXTRA_ORDER_ID, 0)
        lifecycleScope.launchWhenResumed {
            try {
                showMaterialLoading()
                val cancelOrderSuccess = orderRepository.cancelOrder(orderId)
                if (cancelOrderSuccess) {
                    loadData()
                    bindingView.llNotPay.visibility = View.GONE
                }
            } catch (_: Exception) {

            } finally {
                hideMaterialLoading()
            }
        }
    }

    /**
     * Builds the screen to open after a successful Stripe payment; a non-numeric shipping_fee
     * becomes null. The payment result comes back through onActivityResult.
     */
    private suspend fun makeStripePayment(order: OrderDetailsBean, items: ArrayList<Bundle>?) {
        val intent = PaymentSuccessActivity.createIntent(
            this,
            "Stripe信用卡",
            order.order_sn,
            null,
            order.pay_fee,
            items,
            order.shipping_fee.toDoubleOrNull(),
            order.coupon
        )
        stripeHelper.makePayment(order.order_sn, intent)
    }

    /**
     * Fetches payment methods for the order; a missing orderInfo or payment returns early, but
     * finally still hides the loader. The payment JSON is deserialized with the Adyen serializer,
     * and orderInfo is passed on to the drop-in and, as Gson JSON, to the result screen.
     */
    private suspend fun makeAdyenPayment(order: OrderDetailsBean, items: ArrayList<Bundle>?) {
        try {
            showMaterialLoading()
            val paymentMethods =
                paymentRepository.getPaymentMethods(order.order_sn)

            val orderInfo = paymentMethods.orderInfo ?: return
            val paymentMethodsResponse = paymentMethods.payment ?: return

            val modelObject: ModelObject = PaymentMethodsApiResponse.SERIALIZER.deserialize(
                org.json.JSONObject(paymentMethodsResponse)
            )

            val paymentMethodsApi = modelObject as PaymentMethodsApiResponse
            val json = Gson().toJson(orderInfo)

            val intent = MyPaymentResultActivity.createIntent(
                this, json, items, "Adyen信用卡", order.shipping_fee.toDoubleOrNull(), order.coupon
            )

            MyDropInHelper(this).startDropIn(paymentMethodsApi, intent, orderInfo)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            hideMaterialLoading()
        }
    }

    /**
     * Same fetch and deserialization as Adyen, but only the method whose type is "paywithgoogle"
     * is used; if none is listed, the loader is hidden and nothing else happens.
     */
    private suspend fun makeGooglePayment(order: OrderDetailsBean, items: ArrayList<Bundle>?) {
        try {
            showMaterialLoading()
            val paymentMethods =
                paymentRepository.getPaymentMethods(order.order_sn)

            val orderInfo = paymentMethods.orderInfo ?: return
            val paymentMethodsResponse = paymentMethods.payment ?: return
            val json = Gson().toJson(orderInfo)

            val intent = MyPaymentResultActivity.createIntent(
                this, json, items, "GooglePay", order.shipping_fee.toDoubleOrNull(), order.coupon
            )

            val modelObject: ModelObject = PaymentMethodsApiResponse.SERIALIZER.deserialize(
                org.json.JSONObject(paymentMethodsResponse)
            )

            val paymentMethodsApi = modelObject as PaymentMethodsApiResponse

            val paymentMethod =
                paymentMethodsApi.paymentMethods?.find { it.type == "paywithgoogle" }

            if (paymentMethod != null) {
                googlePayAdyenHelper.makeGooglePay(paymentMethod!!, order.order_sn, intent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            hideMaterialLoading()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is handed to both payment helpers, in this order.
        super.onActivityResult(requestCode, resultCode, data)

        googlePayAdyenHelper.handleActivityResult(requestCode, resultCode, data)
        stripeHelper.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Pays the order through the provider selected by the order's payment flags.
     */
    private fun payNow(order:OrderDetailsBean, items:ArrayList<Bundle>? = null) {
        // Orders whose isSupportPlatform is null or false are not paid here; the server's
        // guideHint is toasted, or "not support" when it is missing.
        if (order.isSupportPlatform != true) {
            toast(this, order.guideHint ?: "not support")
            return
        }
        // Any failure while building the analytics params, such as a null pay_id, is swallowed and
        // leaves purchaseParams at its previous value without stopping the payment.
        kotlin.runCatching {
            purchaseParams = PurchaseAnalyticsParams(
                method = LWPaymentMethod.of(order.pay_id!!.toInt()),
                orderSn = order.order_sn,
                totalFee = order.pay_fee,
                items = items,
                shippingFee = order.shipping_fee,
                couponCode = order.coupon,
                orderInfo = MyAdyenOrderInfo(
                    order_id = order.order_id,
                    order_sn = order.order_sn,
                    currency = ConfigManager.getInstance().currency.code,
                    shipping_fee = mOrderBean?.shipping_fee?.toDoubleOrNull() ?: 0.0,
                    order_amount = order.pay_fee?.toDoubleOrNull() ?: 0.0
                )
            )
        }
        // Flags are checked in this order and the first match wins; an order matching none of them
        // does nothing.
        if (order.isAdyen()) {
            lifecycleScope.launch {
                makeAdyenPayment(order, items)
            }
            return
        } else if (order.isGooglePay()) {
            lifecycleScope.launch {
                makeGooglePayment(order, items)
            }
            return
        } else if (order.isStripePay()) {
            // Only the Stripe branch shows the loader before calling its helper.
            lifecycleScope.launch() {
                showMaterialLoading()
                makeStripePayment(order, items)
            }
            return
        } else if (order.isKlarnaPay()) {
            hideMaterialLoading()
            PaymentRedirectActionActivity.launch(
                this, PaymentRedirectActionInput(
                    order.order_sn, LWPaymentMethod.klarna, null
                )
            )
            return
        } else if (order.isAfterPay()) {
            lifecycleScope.launchWhenResumed {
                try {
                    showMaterialLoading()
                    val paymentRedirection =
                        paymentRepository.makePaymentOrRedirectFromOrder(order.order_sn)
                    afterpayCheckoutV1Launcher.launch(paymentRedirection.url)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    hideMaterialLoading()
                }
            }
            return
        } else if (order.isPayssion() || order.isPaypal()) {
            lifecycleScope.launchWhenResumed {
                try {
                    showMaterialLoading()
                    val paymentRedirection =
                        paymentRepository.makePaymentOrRedirectFromOrder(order.order_sn)
                    val name = if (order.isPayssion()) "Bank Transfer" else "PayPal"
                    val channel = if (order.isPayssion()) H5PayWebActivity.PAYSSION else H5PayWebActivity.METHOD_PP
                    H5PayWebActivity.makePayment(
                        this@OrderDetailActivity, channel, paymentRedirection.url, name, order.order_sn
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
            return
        }


    }

    /**
     * Written by payNow and read by the Afterpay result callback; if it is null, that callback
     * does nothing.
     */
    var purchaseParams: PurchaseAnalyticsParams? = null
    /**
     * Registered as a property initializer so it exists before the activity starts. A null result
     * is ignored; otherwise handling runs on the IO dispatcher in a scope not tied to this
     * activity's lifecycle.
     */
    val afterpayCheckoutV1Launcher: ActivityResultLauncher<String> =
        registerForActivityResult(AfterpayCheckoutV1Contract()) {
            it?.also { result ->
                purchaseParams?.also {
                    CoroutineScope(Dispatchers.IO).launch {
                        handleAfterpayCheckoutResult(this@OrderDetailActivity, result, it)
                    }
                }
            }
        }


    /**
     * Reloading on each resume refreshes the order after returning from payment, tracking or other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        loadData()
        trackGaPage()
    }

    private fun trackGaPage() {
        AppAnalytics.gaTrackPage(this@OrderDetailActivity, "OrderInfo", javaClass.name)
    }

    companion object {
        private const val EXTRA_ORDER_ID = "extra_order_id"

        /**
         * Passes the order ID that loadData and cancelOrder read back from EXTRA_ORDER_ID.
         */
        fun launch(activity: Context, orderId: Long) {
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            activity.startActivity(intent)
        }
    }

}
