/*
 * Hosts the order list screen for OrderListActivity and turns view-model output into navigation
 * and a refund message dialog. It obtains the order and return view models, passes them to
 * OrderListScreen, then starts four coroutines tied to this composition that collect refund dialog
 * state, UI events and two further event streams. The refund text lives in one remembered state,
 * refundMsg, which both the dialog collector and collectOrderEvents can write. Whenever it is
 * non-empty a dialog shows it, and dismissing or confirming resets it to empty, which removes the
 * dialog.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnListViewModel
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.lw.common.LWDivider

@ExperimentalMaterialApi
@Composable
fun OrderListActivity.OrderListContent(initialOrderStatus: OrderStatus) {
    Box(modifier = Modifier) {
        // The results are stored on the activity so the rest of its code can reach the same view
        // models; hiltViewModel returns the instance scoped to the current owner, so recomposition
        // gets the same object back.
        orderListViewModel = hiltViewModel()
        returnListViewModel = hiltViewModel()

        val refundMsg = remember { mutableStateOf("") }

        OrderListScreen(
            orderListViewModel = orderListViewModel,
            returnListViewModel = returnListViewModel,
            initialPage = orderListViewModel.statusList.indexOf(initialOrderStatus),
            { finish() },
            { onBackPressed() },
        )

        // A LaunchedEffect keyed on Unit starts once when this content enters composition, is not
        // restarted by recomposition and is cancelled when the content leaves.
        LaunchedEffect(Unit) {
            orderListViewModel.refundDialogUiState.collect { uiState ->
                val message = uiState.message
                // Null or empty messages are skipped, including the null this collector posts
                // itself after handling a message.
                if (message.isNullOrEmpty()) return@collect

                // Each known message type maps to a string resource; a message matching none of
                // them leaves refundMsg unchanged but is still cleared below.
                when (message) {
                    RefundMessageType.ITEM_NOT_EXIST -> {
                        refundMsg.value = getString(R.string.msg_selected_product_had_been_removed)
                    }
                    RefundMessageType.OUT_OF_STOCK -> {
                        refundMsg.value = getString(R.string.msg_selected_product_had_been_out_of_stock)
                    }
                    RefundMessageType.NOT_ENOUGH_STOCK -> {
                        refundMsg.value = getString(R.string.err_no_enough_stock)
                    }
                    RefundMessageType.CHECK_FAILED -> {
                        refundMsg.value = getString(R.string.msg_order_refund_check_failed)
                    }
                }

                // Resetting the message stops the same value from reopening the dialog after the
                // user has dismissed it.
                orderListViewModel.onMessage(message = null)
            }
        }

        LaunchedEffect(Unit) {
            orderListViewModel.uiEvents.collect { uiEvent ->
                when (uiEvent) {
                    is OrderListUiEvent.ToRefundApply -> {
                        // Refund and return requests open different screens through separate
                        // launchers, so each result comes back through its own launcher; every
                        // other event type is ignored here.
                        requestRefundLauncher.launch(
                            BuyerSelectRefundReasonActivity.startIntent(
                                context = this@OrderListContent,
                                requestReturnGoodsNeeded = uiEvent.requestReturnGoodsNeeded,
                                refundReasonList = uiEvent.refundReasonList,
                                orderId = uiEvent.orderId,
                                orderNumber = uiEvent.orderNumber,
                                productIdList = uiEvent.productIdList,
                            )
                        )
                    }
                    is OrderListUiEvent.ToReturnApply -> {
                        applyReturnReasonLauncher.launch(
                            ApplyReturnReasonActivity.intent(
                                context = this@OrderListContent,
                                orderId = uiEvent.orderId,
                                orderNumber = uiEvent.orderNumber,
                                refundReasonList = uiEvent.refundReasonList,
                                productSpecIdList = uiEvent.productIdList
                            )
                        )
                    }
                    else -> { }
                }
            }
        }

        LaunchedEffect(Unit) {
            // refundMsg is passed along so order events can also raise the message dialog.
            collectOrderEvents(this@OrderListContent, refundMsg)
        }

        LaunchedEffect(Unit) {
            collectReturnOrderEvents(this@OrderListContent)
        }

        // Only an empty string hides the dialog, so it stays open until refundMsg is reset.
        if (refundMsg.value.isNotEmpty()) {
            Dialog(
                onDismissRequest = remember(refundMsg) { { refundMsg.value = "" } }
            ) {
                Surface(shape = MaterialTheme.shapes.medium) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier.padding(LWUIDefaults.screenPadding),
                            text = refundMsg.value
                        )
                        LWDivider(Modifier.fillMaxWidth())
                        TextButton(
                            onClick = remember(refundMsg) { { refundMsg.value = "" } },
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(text = stringResource(id = R.string.text_sure))
                        }
                    }
                }
            }
        }
    }
}
