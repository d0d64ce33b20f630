/*
 * The payment flows pack the payment method, order number, currency, total, items, shipping fee
 * and coupon into extras through createIntent or launch, and onCreate reads them back under the
 * same private keys. The analytics call and the PayOrderSuccessEvent run once per purchase, not on
 * recreation. Both buttons and Back end by opening another screen; only the order button may leave
 * this page open.
 */
package com.taltevan.lovelywholesale.newversion.payment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.compose.order.OrderListActivity
import com.taltevan.lovelywholesale.events.PayOrderSuccessEvent
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import com.qmuiteam.qmui.kotlin.onClick
import org.greenrobot.eventbus.EventBus

/**
 * Success page for payments finished outside Adyen (Stripe, balance, PayPal): logs the purchase
 * and offers to go on shopping or to the order list.
 */
class PaymentSuccessActivity : AppCompatActivity(R.layout.activity_payment_success) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
        val orderSN = intent.getStringExtra(EXTRA_ORDER_SN)
        // A missing order number fills the string with an empty value rather than "null".
        findViewById<TextView>(R.id.orderNumberTv).text = getString(R.string.order_number_x, orderSN ?: "")
        findViewById<View>(R.id.continueButton).onClick {
            continueShopping()
        }
        findViewById<View>(R.id.checkOrderButton).onClick {
            checkMyOrder()
        }

        // A recreated activity (for example after rotation) has saved state, so this branch stops
        // it from logging the purchase and posting the event a second time.
        if (savedInstanceState == null) {
            // Currency falls back to the app's configured currency code. The total arrives as
            // text, so a missing or non-numeric value becomes null. Shipping is null only when the
            // extra was never put, which keeps "no fee given" apart from 0.0.
            AppAnalytics.logPaymentSuccess(
                this,
                intent.getStringExtra(EXTRA_PAYMENT_METHOD) ?: "",
                intent.getStringExtra(EXTRA_CURRENCY) ?: ConfigManager.getInstance().currency.code,
                orderSN,
                intent.getStringExtra(EXTRA_TOTAL_FEE)?.toDoubleOrNull(),
                intent.getParcelableArrayListExtra(EXTRA_ITEMS),
                if (intent.hasExtra(EXTRA_SHIPPING_FEE)) intent.getDoubleExtra(EXTRA_SHIPPING_FEE, 0.0) else null,
                intent.getStringExtra(EXTRA_COUPON_CODE)
            )
            // Other components subscribed on the default bus learn that an order was paid.
            EventBus.getDefault().post(PayOrderSuccessEvent())
        }
    }

    /**
     * Back does not return to the previous screen; it takes the same path as the continue button.
     */
    override fun onBackPressed() {
        continueShopping()
    }

    private fun continueShopping() {
        // Opens the home tab first, then finishes this page so it is not left on the stack.
        MainActivity.start(this, MainActivity.TAB_HOME)
        finish()
    }

    private fun checkMyOrder() {
        // A signed-out user gets the login screen on top, and this page is not finished, so it is
        // still here when the login screen closes.
        if (UsersManager.instance.isSigned) {
            OrderListActivity.launch(this)
            finish()
        } else {
            LoginActivity.start(this)
        }
    }

    companion object {
        private const val EXTRA_PAYMENT_METHOD = "EXTRA_PAYMENT_METHOD"
        private const val EXTRA_ORDER_SN = "EXTRA_ORDER_SN"
        private const val EXTRA_CURRENCY = "EXTRA_CURRENCY"
        private const val EXTRA_TOTAL_FEE = "EXTRA_TOTAL_FEE"
        private const val EXTRA_ITEMS = "EXTRA_ITEMS"
        private const val EXTRA_SHIPPING_FEE = "EXTRA_SHIPPING_FEE"
        private const val EXTRA_COUPON_CODE = "EXTRA_COUPON_CODE"

        /**
         * Null order, currency, total, items and coupon are still put and read back as null. The
         * shipping fee is put only when non-null, because onCreate tells absence from zero with
         * hasExtra.
         */
        fun createIntent(
            context: Context,
            paymentMethodName: String,
            orderSN: String?,
            currency: String?,
            totalFee: String?,
            items: ArrayList<Bundle>?,
            shippingFee: Double?,
            couponCode: String?
        ): Intent {
            return Intent(context, PaymentSuccessActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_METHOD, paymentMethodName)
                putExtra(EXTRA_ORDER_SN, orderSN)
                putExtra(EXTRA_CURRENCY, currency)
                putExtra(EXTRA_TOTAL_FEE, totalFee)
                putParcelableArrayListExtra(EXTRA_ITEMS, items)
                shippingFee?.let { putExtra(EXTRA_SHIPPING_FEE, it) }
                putExtra(EXTRA_COUPON_CODE, couponCode)
            }
        }

        fun launch(
            context: Context,
            paymentMethodName: String,
            orderSN: String?,
            currency: String?,
            totalFee: String?,
            items: ArrayList<Bundle>?,
            shippingFee: Double?,
            couponCode: String?
        ) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so the context given is expected to be an
            // activity.
            context.startActivity(createIntent(context, paymentMethodName, orderSN, currency, totalFee, items, shippingFee, couponCode))
        }
    }
}
