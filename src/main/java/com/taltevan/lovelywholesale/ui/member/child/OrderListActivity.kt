/*
 * Shows the member's orders as a tabbed pager, with one list per order status, and runs the Google
 * Pay and Stripe payments that the order lists request through AppPaymentHelper. The tab to open
 * arrives as an intent extra. EventBus events can switch tabs or raise an alert between the
 * register in onCreate and the unregister in onDestroy. The Google Pay helper is built with the
 * activity and the Stripe helper in onCreate, and onActivityResult hands every result to both. All
 * order tabs share one tips banner through showTips, which shows it at most once.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.google.gson.Gson
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.bean.Order
import com.taltevan.lovelywholesale.dropin.GooglePayAdyenHelper
import com.taltevan.lovelywholesale.dropin.MyPaymentResultActivity
import com.taltevan.lovelywholesale.events.OrderReceiptSuccessEvent
import com.taltevan.lovelywholesale.events.PaymentFailEvent
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.payment.PaymentSuccessActivity
import com.taltevan.lovelywholesale.newversion.payment.orders.ReturnOrderListFragment
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.newversion.payment.stripe.MyStripeHelper
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.newversion.vip.VipNotificationManager
import com.taltevan.lovelywholesale.utils.showAlert
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONObject

@AndroidEntryPoint
class OrderListActivity : Hilt_OrderListActivity() ,View.OnClickListener,
    AppPaymentHelper {
    companion object {
        const val type = "type"
        const val EXTRA_IS_SUBMIT_TICKET = "extra_is_submit_ticket"
        private  const val ALL = "All"
        private  const  val UNPAID = "Unpaid"
        private const  val PREPARING = "Preparing"
        private const  val SHIPPED = "Shipped"
        private  const val RECEIVED = "Received"
        private const  val CANCELED = "Canceled"
        private const val  CLOSED = "Closed"
        private const val  PAYMENT_REVIEW = "Payment review"
        private const val  RETURNS = "Returns"
        /**
         * The type extra is read in onCreate as a tab index into mTitles, not as a status code.
         * For the first six tabs the two match, but Returns is tab 6 while its status is 9.
         */
        fun launch(context: Context, type: Int) {
            val intent = Intent(context, OrderListActivity::class.java)
            intent.putExtra(OrderListActivity.type, type)
            context.startActivity(intent)
        }
        /**
         * Names missing from this when, such as PAYMENT_REVIEW, fall back to 0, the same as All.
         * For example, Returns gives 9, which getItem uses to pick the returns screen.
         */
        fun getOrderStatusByName(name: String): Int {
            return when (name) {
                ALL -> 0
                UNPAID -> 1
                PREPARING -> 2
                SHIPPED -> 3
                RECEIVED -> 4
                CANCELED -> 5
                CLOSED -> 7
                RETURNS -> 9
                else -> 0
            }
        }
    }


    /**
     * Assigned in onCreate. onActivityResult and makeStripePayment use it, so they depend on
     * onCreate having run first.
     */
    private lateinit var stripeHelper: MyStripeHelper





    private val pageName: String = "订单列表"
    /**
     * This order fixes the page indices: 0 is All through 5 Canceled, and 6 is Returns. The
     * receipt event that jumps to index 4 and the launch extra both rely on it.
     */
    private val mTitles = arrayOf(ALL, UNPAID, PREPARING, SHIPPED, RECEIVED, CANCELED,RETURNS)
    /**
     * Stays true until the banner has been shown once or closed. After that, showTips does nothing
     * for the rest of this activity's life.
     */
    private var mShouldDisplayTips = true




    /**
     * Built during construction, before onCreate, and given activity results from
     * onActivityResult.
     */
    private val googlePayAdyenHelper  = GooglePayAdyenHelper(this)
    private val paymentRepository  = PaymentRepository(ApiService.instance)




    /**
     * After a receipt is confirmed, this moves the pager to index 4, which in mTitles is the
     * Received tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderReceiptSuccessEvent?) {
        bindingView.viewPager.currentItem = 4
    }


    /**
     * Events are delivered on the main thread, so the alert is shown directly. A null event passes
     * null to showAlert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PaymentFailEvent?) {
        showAlert(event?.e)
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_list)
        showContentView()
        title = "My Orders"
        setRightImg(R.mipmap.order_service)
        // The !! throws if the base toolbar binding is null. The service icon is routed to
        // onClick.
        mBaseBinding!!.rightImgToolbar.setOnClickListener(this)
        val fragmentManager = supportFragmentManager
        val adapter = FragmentPagerAdapter(fragmentManager)
        bindingView.viewPager.adapter = adapter
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager)
        // Opens the tab given by the launch extra, or tab 0 (All) when none is set.
        bindingView.viewPager.currentItem = intent.getIntExtra(type, 0)
        bindingView.closeButton.onClick {
            bindingView.tipsLayer.visibility = View.GONE
            mShouldDisplayTips = false
        }
        // Paired with the unregister in onDestroy, so the subscriber methods stop receiving events
        // once the activity is gone.
        EventBus.getDefault().register(this)
        VipNotificationManager.instance.ifVipLevelUp(this,pageName)
        stripeHelper = MyStripeHelper(this)
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Only the first request is shown, because the flag is cleared before the banner is filled.
     * Later titles and contents are dropped.
     */
    fun showTips(title: String, content: String) {
        if (mShouldDisplayTips) {
            mShouldDisplayTips = false
            bindingView.tipsLayer.visibility = View.VISIBLE
            bindingView.tipsContent.text = content
            bindingView.tipsTitle.text = title
        }
    }


    inner class FragmentPagerAdapter(fm: FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mTitles.size
        }

        /**
         * The status comes from the tab name. Status 9 gets the returns screen, and every other
         * status gets an OrderFragment wired to the shared tips banner.
         */
        override fun getItem(position: Int): Fragment {
            val orderType = getOrderStatusByName(mTitles[position])
            // The returns tab has its own list screen
            if (orderType == 9){
                return ReturnOrderListFragment.newInstance()
            }



            val freeKF = OrderFragment.newInstance(orderType)
            // The callback passes null to onTips before forwarding the text to showTips. showTips
            // then shows the banner only while mShouldDisplayTips is true.
            freeKF.onTips { title, content ->
                freeKF.onTips(null);
                showTips(title, content);
            }
            return freeKF
        }


        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }


    }


    override fun onResume() {
        super.onResume()
        AppAnalytics.gaTrackPage(this, "Orderlist", this::class.java.name);
    }





    /**
     * The !! throws if v is null. Only the toolbar service icon is handled, and it opens the
     * service center.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rightImgToolbar -> LWServiceCenterHelper().toServiceCenter(this)
        }
    }


    /**
     * This code checks no request code, so every result goes to the Adyen helper and then the
     * Stripe helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        googlePayAdyenHelper.handleActivityResult(requestCode, resultCode, data)
        stripeHelper.handleActivityResult(requestCode, resultCode, data)
    }


    /**
     * Fetches the order's payment methods, then starts Google Pay through Adyen with an intent for
     * the result screen. It stops silently when orderInfo or payment is null, and any exception is
     * only printed. The finally block hides the loading indicator on each of these paths,
     * including the early return.
     */
    private suspend fun makeGooglePayment(orderSN: String, items: ArrayList<Bundle>){
        try {
            showMaterialLoading()
            val result = paymentRepository.getPaymentMethods(orderSN)
            val order = result.orderInfo?:return
            val payment = result.payment
            if (payment!=null){
                val googlePayIntent =  MyPaymentResultActivity.createIntent(
                    this,
                    Gson().toJson(order),
                    items,
                    "GooglePay",
                    order.shipping_fee,
                    null
                )
                val paymentReponse = PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(payment))
                // Only the first method of type paywithgoogle is used. If the response lists none,
                // no payment starts.
                val paymentResult = paymentReponse.paymentMethods?.firstOrNull { it.type == "paywithgoogle" }
                if (paymentResult!=null){
                    googlePayAdyenHelper.makeGooglePay(paymentResult,orderSN,googlePayIntent)
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        finally {
            hideMaterialLoading()
        }

    }



    override fun payWithGoogle(orderSN: String, items: ArrayList<Bundle>) {
        // launchWhenResumed suspends the block until the activity is resumed, so a request made
        // while paused waits instead of starting payment in the background.
        lifecycleScope.launchWhenResumed {
            makeGooglePayment(orderSN,items)
        }
    }

    override fun payWithStripe(order: Order, items: ArrayList<Bundle>) {
        lifecycleScope.launchWhenResumed {
            showMaterialLoading()
            makeStripePayment(order,items)
        }
    }


    /**
     * Builds the PaymentSuccessActivity intent from the order's order_sn, pay_fee and the given
     * items. It then hands that intent and the order number to the Stripe helper, which runs the
     * payment.
     */
    private suspend fun makeStripePayment(order: Order, items: ArrayList<Bundle>){
        val stripeIntent = PaymentSuccessActivity.createIntent(this,
            "Stripe信用卡",
            order.order_sn,
            null,
            order.pay_fee,
            items,
            null,
            null
        )
        stripeHelper.makePayment(order.order_sn,stripeIntent)
    }



}
