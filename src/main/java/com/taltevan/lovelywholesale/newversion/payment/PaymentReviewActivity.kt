/*
 * Hosts the payment processing screen and passes the WebPaymentStatus given to launch, via the
 * ARG_LW_INPUT extra, into the fragment built by onCreateFragment. While alive it listens on the
 * default EventBus and closes itself once a PayOrderSuccessEvent is posted.
 */
package com.taltevan.lovelywholesale.newversion.payment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.events.PayOrderSuccessEvent
import com.taltevan.lovelywholesale.newversion.basic.ContainerActivity
import com.taltevan.lovelywholesale.newversion.payment.data.WebPaymentStatus

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaymentReviewActivity : ContainerActivity() {

    companion object {

        fun launch(context: Context, status: WebPaymentStatus) {
            val intent = Intent(context, PaymentReviewActivity::class.java)
            intent.putExtra("ARG_LW_INPUT", status)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
        // Pairing this with the unregister in onDestroy stops the bus from holding the activity
        // after it is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayOrderSuccessEvent) {
        finish()
    }

    override fun onCreateFragment(): Fragment {
        // A missing extra yields null, which is passed to newInstance unchanged.
        return PaymentProcessingFragment.newInstance(intent?.getParcelableExtra<WebPaymentStatus>("ARG_LW_INPUT"))
    }
}
