/*
 * Hosts PaymentFailFragment and passes the WebPaymentStatus extra under the same "ARG_LW_INPUT"
 * key the fragment reads. Between onCreate and onDestroy it is registered on the default EventBus.
 * When a PayOrderSuccessEvent arrives, it closes itself, so this failure screen goes away once the
 * order is paid through another path.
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

class PaymentFailedActivity : ContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(payOrderSuccessEvent: PayOrderSuccessEvent) {
        finish()
    }

    override fun onCreateFragment(): Fragment {
        // A missing extra yields null, which the fragment handles by finishing this activity.
        val status = intent?.getParcelableExtra<WebPaymentStatus?>("ARG_LW_INPUT")
        return PaymentFailFragment.newInstance(status)
    }

    companion object {
        fun launch(context: Context, status: WebPaymentStatus) {
            Intent(context, PaymentFailedActivity::class.java).apply {
                putExtra("ARG_LW_INPUT", status)
                context.startActivity(this)
            }
        }
    }
}
