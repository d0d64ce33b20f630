/*
 * Shows the return and refund records for one order on a Compose screen. The order id arrives in
 * an intent extra, and a missing or zero id closes the activity before any UI is set. Otherwise a
 * Hilt-provided view model is prepared with that id and drives the screen. Events from the model's
 * event flow become launches of the order detail or return detail activities.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.compose.order.ReturnOrderEvent
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ReturnRefundRecordActivity : Hilt_ReturnRefundRecordActivity() {

    companion object {
        /**
         * The extra key must match the one read in onCreate.
         */
        fun launch(context: Context, orderId: Int) {
            val intent = Intent(context, ReturnRefundRecordActivity::class.java)
            intent.putExtra("ARG_LW_INPUT", orderId)
            context.startActivity(intent)
        }
    }

    @ExperimentalMaterialApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
        // A null intent and a missing extra both give 0, which counts as no order.
        val orderId = intent?.getIntExtra("ARG_LW_INPUT", 0) ?: 0
        // A zero id finishes the activity and returns, so setContent never runs.
        if (orderId == 0) {
            finish()
            return
        }

        setContent {
            LovelyWholeSaleTheme(darkTheme = false) {
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    val model = hiltViewModel<ReturnOrderRecordViewModel>()
                    // The effect is keyed on Unit, so prepare runs once while the Box stays in
                    // composition rather than on every recomposition.
                    LaunchedEffect(Unit) {
                        model.prepare(orderId)
                    }

                    ReturnRefundRecordScreen(
                        model = model,
                        onNavigationIconClick = { finish() },
                        onActionIconClick = {
                            LWServiceCenterHelper().toServiceCenter(this@ReturnRefundRecordActivity
                            )
                        }
                    )

                    LaunchedEffect(Unit) {
                        // collectLatest cancels any handling still running for an earlier event
                        // when a new one arrives.
                        model.eventFlow.collectLatest {
                            when (it) {
                                is ReturnOrderEvent.ShowOrderDetail -> {
                                    // The order detail launcher takes a Long, so the Int order id
                                    // is widened.
                                    OrderDetailActivity.launch(this@ReturnRefundRecordActivity, it.order.orderId.toLong())
                                }
                                is ReturnOrderEvent.ShowReturnDetail -> {
                                    ReturnDetailActivity.launch(this@ReturnRefundRecordActivity, it.order.id)
                                }
                                else -> {}
                            }

                        }

                    }
                }

            }
        }
    }
}
