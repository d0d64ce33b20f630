/*
 * Shows the outcome screen after a checkout payment: success, review or failed. createIntent packs
 * the order JSON, item bundles, payment method and result extras into a launch intent.
 * handleIntent runs from onCreate and onNewIntent; it turns those extras into one of three title
 * strings, logs analytics and hands the title to showView, which reveals the matching included
 * layout and wires its buttons. The title strings are also the page state that showView, showGive
 * and isPaymentSuccess branch on. After a plain success with an order number, showGive may show a
 * coupon dialog and starts the VIP check, and handleGoBack reads isPaymentSuccess to decide where
 * back leads.
 */
package com.taltevan.lovelywholesale.dropin

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.compose.order.OrderListActivity
import com.taltevan.lovelywholesale.databinding.ActivityMyPaymentResultBinding
import com.taltevan.lovelywholesale.events.PayOrderSuccessEvent
import com.taltevan.lovelywholesale.newversion.comment.repository.ReviewRepository
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.payment.LWPaymentMethod
import com.taltevan.lovelywholesale.newversion.payment.PaymentGiveFragment
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentResult
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentResultStatus
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.newversion.vip.VipNotificationManager
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import com.taltevan.lovelywholesale.utils.goToAppMarket
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class MyPaymentResultActivity : BaseActivity<NoViewModel, ActivityMyPaymentResultBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_payment_result)
        showContentView()
        // Passing savedInstanceState == null as isNewResult means a recreated activity redraws the
        // result without logging the purchase again or reposting PayOrderSuccessEvent.
        handleIntent(intent, savedInstanceState == null)
    }

    /**
     * Page label passed to analytics button logs, the VIP check and the review flow.
     */
    private val pageType = "支付成功页"

    /**
     * Returns whether UsersManager has a current user. When there is none and isStartLogin is true
     * it also opens LoginActivity, so callers that get false just stay on this page.
     */
    private fun isLogin(isStartLogin: Boolean = false): Boolean {
        if (UsersManager.getInstance().currentUser == null) {
            if (isStartLogin) {
                LoginActivity.start(this)
            }
            return false
        }
        return true
    }

    companion object {
        /**
         * Extra key for the drop-in result JSON; handleIntent reads its fraudResultType field.
         */
        private const val RESULT_KEY = "payment_result"
        /**
         * These titles are shown in the toolbar and also act as the page state: showView's when,
         * the showGive condition and isPaymentSuccess all compare against them, so each must stay
         * distinct.
         */
        private const val TITLE_SUCCESS = "Payment Success"
        private const val TITLE_REVIEW = "Payment Review"
        private const val TITLE_FAILED = "Payment Failed"

        private const val ORDER_INFO = "ORDER_INFO"
        private const val GOODS_LIST = "GOODS_LIST"
        private const val EXTRA_PAYMENT_METHOD = "EXTRA_PAYMENT_METHOD"
        private const val EXTRA_SHIPPING_FEE = "EXTRA_SHIPPING_FEE"
        private const val EXTRA_COUPON_CODE = "EXTRA_COUPON_CODE"

        private const val EXTRA_LW_METHOD = "EXTRA_LW_METHOD"
        private const val EXTRA_LW_RESULT = "EXTRA_LW_RESULT"

        /**
         * Builds the launch intent. Nullable arguments are stored as given, so handleIntent has to
         * cope with any missing extra. orderInfo is expected to be JSON that Gson maps to
         * MyAdyenOrderInfo.
         */
        fun createIntent(
            context: Context,
            orderInfo: String? = null,
            items: ArrayList<Bundle>?,
            paymentMethodName: String,
            shippingFee: Double?,
            couponCode: String?,
            additionalData: String? = null, // Drop-in result, optional
            lwMethod: LWPaymentMethod? = null,
            paymentResult: LWPaymentResult? = null
        ): Intent {
            return Intent(
                context,
                MyPaymentResultActivity::class.java
            ).apply {
                // With CLEAR_TOP, an instance already in the task has the activities above it
                // removed. Whether it then receives onNewIntent or is recreated depends on its
                // launch mode.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(ORDER_INFO, orderInfo)
                putExtra(EXTRA_PAYMENT_METHOD, paymentMethodName)
                putExtra(EXTRA_SHIPPING_FEE, shippingFee)
                putExtra(EXTRA_COUPON_CODE, couponCode)
                putExtra(RESULT_KEY, additionalData)

                putExtra(EXTRA_LW_METHOD, lwMethod)
                putExtra(EXTRA_LW_RESULT, paymentResult)

                putParcelableArrayListExtra(GOODS_LIST, items)
            }
        }

        /**
         * Returns null when there is no intent or no ORDER_INFO extra. Malformed JSON makes Gson
         * throw, and this method does not catch that.
         */
        fun parseResult(intent: Intent?): MyAdyenOrderInfo? {
            intent ?: return null
            val orderInfoStr = intent.getStringExtra(ORDER_INFO) ?: return null
            return Gson().fromJson(orderInfoStr, MyAdyenOrderInfo::class.java)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Uses the default isNewResult = true, so a result arriving here is always logged and
        // announced as new.
        handleIntent(intent)
    }

    /**
     * After a success or review result, back opens the home tab and reports the event as handled
     * instead of returning into checkout. After a failure the base behavior applies.
     */
    override fun handleGoBack(): Boolean {
        return if (isPaymentSuccess) {
            MainActivity.start(this, MainActivity.TAB_HOME)
            true
        } else {
            super.handleGoBack()
        }
    }

    /**
     * Starts true and is overwritten by each handleIntent call. Review results count as success
     * here.
     */
    private var isPaymentSuccess: Boolean = true
    /**
     * Decides the page state in two steps. The drop-in JSON picks review when fraudResultType
     * contains AMBER, otherwise success. Then any LW result whose status is not APPROVE overrides
     * that with failed. For example, AMBER with APPROVE gives review, while AMBER with any other
     * status gives failed.
     */
    private fun handleIntent(intent: Intent?, isNewResult: Boolean = true) {

        var theTitle: String = TITLE_SUCCESS
        var errorMsg: String? = null
        var orderSN = ""
        var orderId: Long? = null
        run parse@{
            intent ?: return@parse
            // If this block throws, parsing stops before the order info is read. orderId then
            // stays null, orderSN stays empty, and theTitle keeps TITLE_SUCCESS unless the first
            // step already finished.
            try {
                theTitle = run {
                    val resultJson = intent.getStringExtra(RESULT_KEY) ?: return@run TITLE_SUCCESS
                    val jsonObject = Gson().fromJson(resultJson, JsonObject::class.java)

                    if (jsonObject.has("fraudResultType")) {
                        val fraudResultType = jsonObject.get("fraudResultType").asString
                        if (fraudResultType.contains("AMBER")) {
                            return@run TITLE_REVIEW
                        }
                    }
                    return@run TITLE_SUCCESS
                }
                val lwResult = intent.getParcelableExtra<LWPaymentResult>(EXTRA_LW_RESULT)
                lwResult?.let {
                    if (it.status != LWPaymentResultStatus.APPROVE) {
                        theTitle = TITLE_FAILED
                    }
                    // errorMsg is copied even when the status is APPROVE; only the failed page
                    // displays it.
                    errorMsg = it.errorMsg
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@parse
            }

            // A separate try means a bad order JSON still leaves the title computed above intact.
            try {
                val orderInfoStr = intent.getStringExtra(ORDER_INFO) ?: return@parse
                val orderInfo = Gson().fromJson(orderInfoStr, MyAdyenOrderInfo::class.java)

                orderId = orderInfo.order_id

                val itemBundleList = intent.getParcelableArrayListExtra<Bundle>(GOODS_LIST)
                orderSN = orderInfo.order_sn
                val orderAmount = orderInfo.order_amount
                // Falls back to the configured app currency when the order carries none.
                val goodsCurrency =
                    orderInfo.currency ?: ConfigManager.getInstance().currency.code

                val paymentMethodName = intent.getStringExtra(EXTRA_PAYMENT_METHOD) ?: ""

                // Failures are logged on every call. Success and review are logged only for a new
                // result, so a recreation does not count the purchase twice.
                if (theTitle == TITLE_FAILED) {
                    AppAnalytics.logPaymentResult(
                        result = "failed",
                        payMethodName = paymentMethodName,
                        order_sn = orderSN,
                        totalFee = orderAmount
                    )
                } else if (isNewResult) {
                    AppAnalytics.logPaymentSuccess(
                        context = this,
                        paymentMethodName = paymentMethodName,
                        currency = goodsCurrency,
                        orderSN = orderSN,
                        totalFee = orderAmount,
                        items = itemBundleList,
                        shippingFee = orderInfo.shipping_fee,
                        couponCode = intent.getStringExtra(EXTRA_COUPON_CODE)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Anything that failed to parse leaves the defaults in place: success title, no orderId
        // and an empty orderSN, so the coupon step below is skipped.
        showView(theTitle, orderId, errorMsg)
        // The coupon and VIP prompts only follow a plain success with a known order number, never
        // a review.
        if (orderSN.isNotEmpty() && theTitle == TITLE_SUCCESS) {
            showGive(orderSN)
        }
        isPaymentSuccess = theTitle != TITLE_FAILED
        if (isPaymentSuccess && isNewResult) {
            EventBus.getDefault().post(PayOrderSuccessEvent())
        }
    }

    /**
     * The page view is tracked on every resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()

        // 埋点
        trackGaPage()
    }

    private fun trackGaPage() {
        AppAnalytics.gaTrackPage(
            context = this,
            screenName = "Success",
            pathName = this::class.java.name
        )
    }


    /**
     * Continue Shopping
     */
    private fun continueShopping() {
        MainActivity.start(this, MainActivity.TAB_HOME)
        finish()
    }

    /**
     * Check My Order
     */
    fun checkMyOrder() {
        if (isLogin(isStartLogin = true)) {
            OrderListActivity.launch(this)
            finish()
        }
    }

    /**
     * View The Order
     */
    fun viewTheOrder(orderId: Long) {
        OrderDetailActivity.launch(this, orderId)
        finish()
    }

    private fun showGive(orderSN: String) {
        // launchWhenResumed suspends the block while the activity is not resumed, so the dialog
        // never appears over a paused page. The job is tied to the activity's lifecycle.
        lifecycleScope.launchWhenResumed {
            try {
                val start = System.currentTimeMillis()

                val paymentRepo = PaymentRepository(ApiService.getInstance())
                val data = paymentRepo.getFirstOrderGive(orderSN)
                // waitTime keeps the dialog from appearing sooner than 2 seconds after the request
                // started. Example: a 600 ms request gives 1400, so the dialog waits 1400 ms; a
                // 2500 ms request gives -500, so it shows at once.
                val end = System.currentTimeMillis()
                // Keep the coupon dialog from appearing earlier than 2 seconds after the request started
                val waitTime: Long = 2000 - (end - start)
                // The dialog appears only when is_coupon is 1 and coupon_url is non-empty;
                // otherwise nothing is shown.
                if (data.is_coupon == 1) {
                    if (!data.coupon_url.isNullOrEmpty()) {
                        if (waitTime > 0) {
                            delay(waitTime)
                        }
                        val couponDialog = PaymentGiveFragment.newInstance(data.coupon_url)
                        couponDialog.show(supportFragmentManager, "PaymentGiveFragment")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs right after the coroutine is launched, without waiting for the coupon request.
        popVipUp()
    }

    private fun popVipUp() {
        VipNotificationManager.getInstance().ifVipLevelUp(this, pageType)
    }

    /**
     * Shows the rating block unless the user chose never ask earlier. Tapping never ask hides the
     * block and stores that choice through ReviewRepository, while the rate button opens the app
     * market.
     */
    private fun showRatingLayoutIfNeeded() {
        val repository = ReviewRepository(ApiService.getInstance())
        val isShow = !repository.isCurrentUserNeverAskRating()
        bindingView.includeSuccess.ratingLayout.root.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            AppAnalytics.logButtonClick(pageType, "RateModule_impression")
        }
        bindingView.includeSuccess.ratingLayout.neverAsk.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        bindingView.includeSuccess.ratingLayout.toRatingButton.onClick {
            goToAppMarket(this)
            AppAnalytics.logButtonClick(pageType, "bottom_button_Rate")
        }
        bindingView.includeSuccess.ratingLayout.neverAsk.onClick {
            bindingView.includeSuccess.ratingLayout.root.visibility = View.GONE
            repository.markNeverAskRating()
            AppAnalytics.logButtonClick(pageType, "bottom_text_NeverAsk")
        }
    }

    /**
     * mBaseBinding is nullable, so this does nothing when the base layout binding is absent.
     */
    private fun showBackButton(show: Boolean) {
        mBaseBinding?.imgBack?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Each branch shows exactly one of the three included layouts, hides the other two and
     * attaches its own button handlers. A title matching none of them changes only the window
     * title.
     */
    private fun showView(theTitle: String, orderId: Long?, errorMsg: String?) {
        title = theTitle
        when (theTitle) {

            TITLE_REVIEW -> {
                // Back is hidden on the review page, leaving its two buttons as the way out.
                showBackButton(false)
                bindingView.includeSuccess.root.visibility = View.GONE
                bindingView.includeReview.root.visibility = View.VISIBLE
                bindingView.includeFailed.root.visibility = View.GONE

                showKlarnaTipsIfNeeded()

                // Without an order id the user goes to the order list, which requires login. With
                // an id they go straight to that order's detail.
                bindingView.includeReview.leftButton.onClick {
                    if (orderId == null) {
                        checkMyOrder()
                    } else {
                        viewTheOrder(orderId)
                    }
                }
                bindingView.includeReview.rightButton.onClick {
                    continueShopping()
                }
            }

            TITLE_FAILED -> {
                showBackButton(true)
                bindingView.includeSuccess.root.visibility = View.GONE
                bindingView.includeReview.root.visibility = View.GONE
                bindingView.includeFailed.root.visibility = View.VISIBLE

                // Only LWPaymentMethod.afterpay gets the pay-again label; other methods keep the
                // layout's default text.
                intent?.getParcelableExtra<LWPaymentMethod?>(EXTRA_LW_METHOD)?.let { method ->
                    if (method == LWPaymentMethod.afterpay) {
                        bindingView.includeFailed.redButton.text = getString(R.string.viewOrderPayAgain)
                    }
                }
                bindingView.includeFailed.redButton.onClick {
                    if (orderId == null) {
                        checkMyOrder()
                    } else {
                        viewTheOrder(orderId)
                    }
                }
                // A null message is passed to the TextView as is.
                errorMsg.also {
                    bindingView.includeFailed.errorMsg.text = it
                }
                bindingView.includeFailed.whiteButton.onClick {
                    LWServiceCenterHelper().toSubmitTicket(this@MyPaymentResultActivity)
                }
            }

            TITLE_SUCCESS -> {
                showBackButton(true)
                bindingView.includeReview.root.visibility = View.GONE
                bindingView.includeSuccess.root.visibility = View.VISIBLE
                bindingView.includeFailed.root.visibility = View.GONE

                bindingView.includeSuccess.leftButton.onClick {
                    continueShopping()
                }

                bindingView.includeSuccess.rightButton.onClick {
                    checkMyOrder()
                }

                // 展示评价引导
                ReviewRepository(ApiService.getInstance()).launchReviewFlow(this, pageType)
            }
        }
    }


    /**
     * Fills the review page text with a tappable link, but only for the payment method compared
     * below.
     */
    private fun showKlarnaTipsIfNeeded() {
        try {
            // The return inside let leaves the whole method. The elvis return covers a missing
            // extra. The matching branch yields Unit, so the elvis is not taken and execution
            // continues.
            intent?.getParcelableExtra<LWPaymentMethod?>(EXTRA_LW_METHOD)?.let { method ->
                if (method == LWPaymentMethod.klarna) {
                    // Klarna payment: show the tips below
                } else {
                    return
                }
            } ?: return

            val str1 = "All applications are subject to Klarna approval. Please check your payment result or review your payment information by simply log in to the Klarna. Keep in mind that it may take 1-2 business days for your payments to reflect on your account. If you have any trouble with your payment, please contact "
            val str2 = "Klarna Customer Service"
            val str3 = "directly."

            val totalStr = str1 + str2 + str3

            val klarnaUrl = "https://www.klarna.com/us/customer-service/"
            val builder = SpannableStringBuilder(totalStr)
            // Two resource colors: the first is drawn on the tappable link in updateDrawState, the
            // second on the surrounding text spans.
            val blueColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
            val whiteColor = ContextCompat.getColor(this, R.color.martini)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openCCT(klarnaUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = blueColor
                    ds.isUnderlineText = true
                }
            }
            builder.setSpan(
                ForegroundColorSpan(whiteColor),
                0,
                300,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                clickableSpan,
                0,
                (totalStr.indexOf(str3) - 1),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                ForegroundColorSpan(whiteColor),
                totalStr.indexOf(str3),
                totalStr.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // LinkMovementMethod is needed for taps on a ClickableSpan to reach its onClick.
            bindingView.includeReview.contentTv2.movementMethod = LinkMovementMethod.getInstance()
            bindingView.includeReview.contentTv2.text = builder
        } catch (e: Exception) {
            // Any exception while building the text is printed, and the layout's own text stays in
            // place.
            e.printStackTrace()
        }
    }

    /**
     * Opens the URL in a Custom Tab with the primary dark toolbar color. An unparsable URL or a
     * failed launch, such as no browser able to handle it, is silently ignored.
     */
    private fun openCCT(url: String) {
        val uri: Uri? = try {
            Uri.parse(url)
        } catch (_: Exception) {
            null
        }
        try {
            uri ?: return
            val color = ContextCompat.getColor(this, R.color.colorPrimaryDark)
            CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(color).build())
                .build()
                .launchUrl(this, Uri.parse(url))
        } catch (_: Exception) {

        }
    }

}
