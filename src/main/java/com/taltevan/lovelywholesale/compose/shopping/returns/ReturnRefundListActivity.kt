/*
 * Shows the return and refund list screen in Compose and passes it callbacks for closing and for
 * opening the service center. One-shot events from the view model open either the order detail or
 * the return detail screen. While the activity is alive, it is registered with EventBus so that
 * order-list refresh events reach the view model. It registers in onCreate and unregisters in
 * onDestroy.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.Alignment
import androidx.hilt.navigation.compose.hiltViewModel
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.compose.order.ReturnOrderEvent
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.events.OrderListRefreshEvent
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.compose.runtime.LaunchedEffect

@AndroidEntryPoint
class ReturnRefundListActivity : Hilt_ReturnRefundListActivity() {
    /**
     * Assigned only when the composition first runs, so anything reading it before setContent
     * composes would throw.
     */
    private lateinit var vm: ReturnListViewModel

    @ExperimentalMaterialApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Paired with the unregister call in onDestroy so the subscriber is never held after the
        // activity ends.
        EventBus.getDefault().register(this)
        setContent {
            LovelyWholeSaleTheme {
                Box(contentAlignment = Alignment.TopStart) {
                    // hiltViewModel scopes the instance to this activity, so recompositions get
                    // the same view model back.
                    vm = hiltViewModel()
                    ReturnRefundListScreen(vm, { finish() }, { LWServiceCenterHelper().toServiceCenter(this@ReturnRefundListActivity) })
                    // The Unit key starts the collector once for this composition rather than on
                    // every recomposition.
                    LaunchedEffect(Unit){
                        vm.eventFlow.collectLatest {
                            when (it) {
                                is ReturnOrderEvent.ShowOrderDetail -> OrderDetailActivity.launch(this@ReturnRefundListActivity, it.order.orderId.toLong())
                                is ReturnOrderEvent.ShowReturnDetail ->  ReturnDetailActivity.launch(this@ReturnRefundListActivity, it.order.id)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the view model is told to refresh from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderListRefreshEvent) {
        vm.notifyRefresh()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun launch(context: Context) {
            Intent(context, ReturnRefundListActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }
}
