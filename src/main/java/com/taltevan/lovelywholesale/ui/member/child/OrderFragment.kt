/*
 * Shows one tab of the member's order list, filtered by the section number given to newInstance,
 * and lets the user act on each order. onViewCreated sets up the adapter and refresh layout, then
 * loadPageData installs refresh and load-more listeners that call getPageData, which fetches ten
 * orders per page and either replaces or appends the adapter data while advancing mCurrentPage.
 * Taps on an order's buttons branch on order_status to payNow, askToConfirm or buyAgain. payNow
 * picks a payment flow from the order's pay method and stores purchaseParams for the Afterpay
 * result callback. Paid or received events refresh only the tabs whose type matches.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.OrderAdapter
import com.taltevan.lovelywholesale.bean.Order
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnActivity
import com.taltevan.lovelywholesale.databinding.PublicRecyclerRefreshBinding
import com.taltevan.lovelywholesale.dropin.MyAdyenOrderInfo
import com.taltevan.lovelywholesale.dropin.MyDropInHelper
import com.taltevan.lovelywholesale.dropin.MyPaymentResultActivity
import com.taltevan.lovelywholesale.events.OrderReceiptSuccessEvent
import com.taltevan.lovelywholesale.events.PayOrderSuccessEvent
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource
import com.taltevan.lovelywholesale.newversion.analytics.repository.AdAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.comment.repository.ReviewRepository
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.dialog.TipsDialogFragment
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.payment.LWPaymentMethod
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionActivity
import com.taltevan.lovelywholesale.newversion.payment.PaymentRedirectActionInput
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayCheckoutV1Contract
import com.taltevan.lovelywholesale.newversion.payment.afterpay.AfterpayResult
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentResultStatus
import com.taltevan.lovelywholesale.newversion.payment.data.PurchaseAnalyticsParams
import com.taltevan.lovelywholesale.newversion.payment.orders.data.OrderListParams
import com.taltevan.lovelywholesale.newversion.payment.orders.repository.OrderRepository
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.newversion.shopping.repository.ShoppingCartRepository
import com.taltevan.lovelywholesale.ui.bag.BagActivity
import com.taltevan.lovelywholesale.ui.bag.child.H5PayWebActivity
import com.taltevan.lovelywholesale.ui.member.child.ticket.TicketsCommitActivity
import com.taltevan.lovelywholesale.utils.appRedirect
import com.taltevan.lovelywholesale.utils.copyClipboard
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment() {
    /**
     * Section number read from the arguments; it is sent to the order list request, decides which
     * EventBus events cause a refresh, and only the value 4 shows the top banner.
     */
    private var type = 0
    private lateinit var mAdapter: OrderAdapter
    @Inject lateinit var adsRepository: AdsRemoteDataSource
    /**
     * sum_count from the latest response; load-more compares the adapter's itemCount against it to
     * decide when paging ends.
     */
    private var mTotalCount = 0
    /**
     * Page to request next: reload resets it to 1, and each successful getPageData call increments
     * it, so after the first refresh it is 2.
     */
    private var mCurrentPage = 1
    /**
     * One-shot callback for the prompt title and count; getPageData clears it after the first
     * call, and onDestroyView clears it too.
     */
    private var mOnTipsAction: ((title: String, count: String)->Unit)? = null
    override fun setContent(): Int {
        return R.layout.public_recycler_refresh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the tab falls back to type 0.
        type = arguments?.getInt(ARG_SECTION_NUMBER) ?: 0
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayOrderSuccessEvent) {
        // Payment success refreshes only tabs 0, 1 and 2.
        if (type == 0 || type == 1 || type == 2) {
            (bindingView as PublicRecyclerRefreshBinding?)?.refreshLayout?.autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderReceiptSuccessEvent) {
        // Receipt success refreshes only tabs 3 and 4; confirmReceipt posts this event after a
        // successful confirmation.
        if (type == 3 || type == 4) {
            (bindingView as PublicRecyclerRefreshBinding?)?.refreshLayout?.autoRefresh()
        }
    }

    override fun onDestroyView() {
        mOnTipsAction = null
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        bindingView = null
    }

    /**
     * The host must set this before the first response that carries both a prompt title and a
     * count, because that response consumes the callback.
     */
    fun onTips(action: ((title:String, count: String)->Unit)?) {
        mOnTipsAction = action
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = OrderAdapter(R.layout.orderrecycle_item, viewLifecycleOwner)
        showContentView()
        bindingView!!.recyclerView.layoutManager = LinearLayoutManager(requireActivity() as Context)
        bindingView!!.recyclerView.adapter = mAdapter
        bindingView!!.refreshLayout.setEnableAutoLoadMore(true)
        bindingView!!.refreshLayout.autoRefresh()
        loadPageData()
        showTopImage()
    }
    private var purchaseParams: PurchaseAnalyticsParams? = null
    private fun showTopImage() {
        // The banner applies only to tab 4.
        if (type != 4) return
        val reviewRepository = ReviewRepository(com.taltevan.lovelywholesale.newversion.net.ApiService.getInstance())
        // The block waits until the view lifecycle is resumed, so requireActivity and bindingView
        // are used while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                // Fetches page 1 of orders awaiting review; the banner is loaded only when that
                // list is non-empty.
                val list = reviewRepository.getOrdersToBeReviewList(1)
                if (!list.isNullOrEmpty()) {
                    // A null banner ends the coroutine and leaves the image hidden.
                    val image = adsRepository.getOrderListBanner() ?: return@launchWhenResumed
                    val imageUrl = image.imageUrl
                    // An empty URL also leaves the image hidden.
                    if (imageUrl.isNotEmpty()) {
                        bindingView?.topImage?.visibility = View.VISIBLE
                        bindingView?.topImage?.let{ imageView->
                            imageView.load(imageUrl)
                        }
                        bindingView?.topImage?.onClick {
                            // A click follows the banner's redirect and logs the click with its
                            // payload, overriding currentPage with this tab's label.
                            appRedirect(requireActivity(), image.redirectionParams)
                            image.payload?.let{payload->
                                analytics.logAppBannerClick(payload.copy(currentPage = "个人中心-Received"))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Restarts paging: page 1 is fetched as a refresh, and success moves mCurrentPage on to 2.
     */
    private fun reload() {
        mCurrentPage = 1
        getPageData(1, true)
    }

    private fun loadPageData() {
        bindingView!!.refreshLayout.setOnRefreshListener {
            reload()
        }
        // mCurrentPage already points at the next unfetched page, so load-more requests it
        // directly.
        bindingView!!.refreshLayout.setOnLoadMoreListener {
            getPageData(mCurrentPage, false)
        }

        // Only these ids forward clicks to the child listener below.
        mAdapter.addChildClickViewIds(R.id.payNowBtn, R.id.copyIv, R.id.btn_review, R.id.returnButton, R.id.copyReturnId)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item= adapter.data[position] as Order
            when (view.id) {
                R.id.img_recycler -> {
                    OrderDetailActivity.launch(requireActivity() as Context, item.order_id)
                }
                R.id.copyReturnId, R.id.copyIv -> { //Copy
                    copyClipboard(requireActivity() as Context, item.order_sn)
                }
                R.id.payNowBtn -> {
                    // Status 1 starts payment, 3 asks to confirm receipt, and 4, 5 or 7 buy again;
                    // any other status does nothing.
                    when (item.order_status) {
                        1 -> {
                            payNow(item)
                        }
                        3 -> {
                            askToConfirm(item)
                        }
                        7, 4, 5 -> {
                            buyAgain(item.order_sn)
                        }
                    }
                }
                R.id.returnButton -> {
                    // A null or false is_return_refund ignores the tap.
                    if (item.is_return_refund == true) {
                        ReturnActivity.launch(requireContext(), item.order_id.toInt())
                    }
                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as Order
            // When the host activity was opened with EXTRA_IS_SUBMIT_TICKET true, a tap returns
            // the order_sn as RESULT_OK and closes the host instead of opening the order detail.
            val fromTicket = requireActivity().intent.getBooleanExtra(EXTRA_IS_SUBMIT_TICKET, false)
            if (fromTicket) {
                val intent = Intent(activity, TicketsCommitActivity::class.java).apply {
                    putExtra("extra_order_sn", item.order_sn)
                }
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            } else {
                OrderDetailActivity.launch(requireActivity(), item.order_id)
            }

        }
    }

    /**
     * Confirms receipt on the server; a false result shows nothing, exceptions are swallowed, and
     * the loading indicator is hidden in finally in every case.
     */
    private fun confirmReceipt(order: Order) {
        val orderRepository = OrderRepository()
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                showMaterialLoading()
                val result = orderRepository.confirmReceipt(order.order_id)
                if (result) {
                    Toast.makeText(requireActivity(), "Success", Toast.LENGTH_SHORT).show()
                    EventBus.getDefault().post(OrderReceiptSuccessEvent(order.order_id))
                }
            } catch (e: Exception) {
            } finally {
                hideMaterialLoading()
            }
        }
    }
    /**
     * Receipt is confirmed only after YES; NO just dismisses the dialog.
     */
    private fun askToConfirm(order: Order) {
        MaterialDialog(requireContext()).show{
            message(R.string.askToReceive)
            positiveButton(R.string.YES) {
                confirmReceipt(order)
            }
            negativeButton(R.string.NO) {

            }
        }
    }
    /**
     * Adds the items of order orderSn to the cart; BagActivity opens only when the repository
     * returns true.
     */
    private fun buyAgain(orderSn: String) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                showMaterialLoading()
                val repository = ShoppingCartRepository(com.taltevan.lovelywholesale.newversion.net.ApiService.getInstance())
                val result = repository.addCartFromOrder(orderSn)
                if (result) {
                    BagActivity.launch(requireContext())
                }
            } catch (e: Exception) {
            } finally {
                hideMaterialLoading()
            }
        }
    }
    /**
     * The launcher is registered when the fragment is constructed, as the Activity Result API
     * requires registration before the fragment starts. The callback needs both a non-null result
     * and the purchaseParams stored by payNow; otherwise it does nothing.
     */
    private val afterpayCheckoutV1Launcher = registerForActivityResult(AfterpayCheckoutV1Contract()) { r: AfterpayResult? ->
        if (r != null) {
            this.purchaseParams?.let { params ->
                CoroutineScope(Dispatchers.IO).launch {
                    showMaterialLoading(false)
                    val result = paymentRepository.notifyAfterpayResult(r, params.orderSn)
                    // Only APPROVE or DECLINE opens the result screen; any other status just hides
                    // the loading indicator.
                    if (result.status == LWPaymentResultStatus.APPROVE || result.status == LWPaymentResultStatus.DECLINE) {
                        val intent = MyPaymentResultActivity.createIntent(requireContext(),
                            Gson().toJson(params.orderInfo),
                            params.items,
                            params.method.substituteName,
                            this@OrderFragment.purchaseParams?.shippingFee?.toDoubleOrNull(),
                            this@OrderFragment.purchaseParams?.couponCode,
                            null,
                            params.method,
                            result)
                        startActivity(intent)
                    }
                    hideMaterialLoading()
                }
            }
        }
    }
    /**
     * Loads the payment methods for the order and starts the drop-in flow with a result intent
     * prepared in advance. A missing orderInfo or payment returns early, and finally still hides
     * the loading indicator.
     */
    private suspend fun makeAdyenPayment(orderSN: String, items: ArrayList<Bundle>?) {
        try {
            showMaterialLoading()
            val response = paymentRepository.getPaymentMethods(orderSN)
            val orderInfo = response.orderInfo ?: return
            val payment = response.payment ?: return
            // The payment field is a JSON string that is parsed into the drop-in's payment methods
            // model.
            val paymentMethodsResponse = PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(payment))
            val json = Gson().toJson(orderInfo)
            val intent = MyPaymentResultActivity.createIntent(requireContext(),
                json,
                items,
                "Adyen信用卡",
                orderInfo.shipping_fee,
                null)
            MyDropInHelper(requireActivity()).startDropIn(paymentMethodsResponse, intent, orderInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            hideMaterialLoading()
        }
    }
    /**
     * Analytics source label used for the banner clicks logged in showTopImage.
     */
    private val analytics = AdAnalyticsRepository("订单列表", "")
    private val paymentRepository = PaymentRepository(ApiService.getInstance())
    private val orderRepository = OrderRepository()
    private fun payNow(order: Order) {
        // A null isSupportPlatform counts as unsupported; guideHint, or the default text, is shown
        // and no payment starts.
        if (order.isSupportPlatform != true) {
            val tip = order.guideHint ?: "not support"
            Toast.makeText(requireActivity(), tip, Toast.LENGTH_SHORT).show()
            return
        }
        val orderSn = order.order_sn
        // A null or non-numeric pay_id throws here; the error is swallowed and purchaseParams
        // keeps its previous value.
        try {
            val method = LWPaymentMethod.of(order.pay_id!!.toInt())
            // Shipping is fixed at 0.0, and pay_fee is parsed to a double, so "12.50" becomes 12.5
            // and any unparsable fee becomes 0.0.
            val purchaseParams = PurchaseAnalyticsParams(method,
                order.order_sn, order.pay_fee,
                null, null, null,
                MyAdyenOrderInfo(
                    order.order_id,
                    order.order_sn,
                    ConfigManager.getInstance().currency.code,
                    0.0,
                    order.pay_fee.toDoubleOrNull() ?: 0.0)
            )
            this.purchaseParams = purchaseParams
        } catch (e: Throwable) {}
        // The pay-method checks run in order and only the first match runs its flow.
        if (order.isAdyen()) {
            viewLifecycleOwner.lifecycleScope.launch {
                makeAdyenPayment(order.order_sn, null)
            }
        } else if (order.isGooglePay()) {
            (requireActivity() as? AppPaymentHelper)?.payWithGoogle(orderSn, arrayListOf())
        } else if (order.isStripePay()) {
            (requireActivity() as? AppPaymentHelper)?.payWithStripe(order, arrayListOf())
        } else if (order.isKlarnaPay()) {
            hideMaterialLoading()
            // This flow makes no request here; the redirect activity receives only the order
            // number and the method.
            val input = PaymentRedirectActionInput(order.order_sn, LWPaymentMethod.klarna, null)
            PaymentRedirectActionActivity.launch(requireContext(), input)
        } else if (order.isAfterPay()) {
            lifecycleScope.launchWhenResumed {
                try {
                    val method = LWPaymentMethod.of(order.pay_id!!.toInt())
                    // Devices the method does not support get a tips dialog with the method's
                    // official name and required Android version, without a negative button.
                    if (method.supportCurrentDevice()) {
                        showMaterialLoading()
                        val mAfterpayResponse = paymentRepository.makePaymentOrRedirectFromOrder(order.order_sn)
                        // The returned URL opens checkout; its outcome comes back in
                        // afterpayCheckoutV1Launcher.
                        afterpayCheckoutV1Launcher.launch(mAfterpayResponse.url)
                    } else {
                        val tips = getString(R.string.chooseOtherPlatformToPayCauseDeviceTooOld, method.officialName, method.supportAndroidVersion)
                        TipsDialogFragment.newInstance(null, tips).apply {
                            showNegativeButton = false
                        }.show(childFragmentManager, "TipsDialogFragment")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Only auth failures are passed on, and they close the host activity; other
                    // errors are only printed.
                    if (e is ApiException.AuthException) {
                        handleException(e)
                    }
                } finally {
                    hideMaterialLoading()
                }
            }
        } else if (order.isPayssion() || order.isPaypal()) {
            lifecycleScope.launchWhenResumed {
                try {
                    showMaterialLoading()
                    val response = paymentRepository.makePaymentOrRedirectFromOrder(order.order_sn)
                    val isPayssion = order.isPayssion()
                    val redirectUrl = response.url
                    // The label and web pay mode come from isPayssion, and every non-Payssion
                    // order here takes the PayPal values.
                    val typeName = if (isPayssion) "Bank Transfer" else "PayPal"
                    val payWay = if (isPayssion) H5PayWebActivity.PAYSSION else H5PayWebActivity.METHOD_PP
                    H5PayWebActivity.makePayment(this@OrderFragment, payWay, redirectUrl, typeName, orderSn)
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

    /**
     * Fetches page cp for this tab: with isRefresh it replaces the list and clears the
     * no-more-data state, otherwise it appends.
     */
    private fun getPageData(cp: Int, isRefresh: Boolean) {
        try {
            // Skips the fetch when the fragment is not attached, since viewLifecycleOwner is
            // needed below.
            if (!isAdded) return
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                try {
                    // The page size is fixed at 10.
                    val response = orderRepository.getOrderList(OrderListParams(cp, 10, type))
                    val title = response.prompt_copy_title
                    // The tips callback runs only when both the title and the count are non-empty.
                    if (!title.isNullOrEmpty()) {
                        val content = response.prompt_copy_count
                        if (!content.isNullOrEmpty()) {
                            mOnTipsAction?.invoke(title, content)
                            mOnTipsAction = null
                        }
                    }
                    mTotalCount = response.sum_count
                    if (isRefresh) {
                        // The empty layout is set on refresh, so an empty first page shows it.
                        mAdapter.setEmptyView(R.layout.layout_order_empty)
                        mAdapter.setNewData(response.order_list.toMutableList())
                        bindingView?.refreshLayout?.finishRefresh()

                        bindingView?.refreshLayout?.resetNoMoreData()
                    } else {
                        mAdapter.addData(response.order_list)
                        // Example: with sum_count 23, the third load leaves itemCount at 23, which
                        // is not below 23, so load-more is disabled.
                        if (mAdapter.itemCount >= mTotalCount) {
                            bindingView?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            bindingView?.refreshLayout?.finishLoadMore()
                        }
                    }
                    // This runs after refreshes and loads alike, keeping mCurrentPage one ahead of
                    // the last page fetched.
                    mCurrentPage++
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On failure mCurrentPage is not advanced, so the next load-more asks for the
                    // same page again.
                    if (isRefresh) {
                        bindingView?.refreshLayout?.finishRefresh()
                        bindingView?.refreshLayout?.resetNoMoreData()
                    } else {
                        bindingView?.refreshLayout?.finishLoadMore()
                    }
                    if (e is ApiException.AuthException) {
                        handleException(e)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only an AuthException closes the host activity; other ApiException types are ignored.
     */
    private fun handleException(e: ApiException) {
        if (e is ApiException.AuthException) {
            activity?.finish()
        }
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val EXTRA_IS_SUBMIT_TICKET = "extra_is_submit_ticket"
        /**
         * Stores sectionNumber under ARG_SECTION_NUMBER, where onCreate reads it back into type.
         */
        @JvmStatic fun newInstance(sectionNumber: Int): OrderFragment {
            val fragment = OrderFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_SECTION_NUMBER, sectionNumber)
            }
            return fragment
        }
    }

}
