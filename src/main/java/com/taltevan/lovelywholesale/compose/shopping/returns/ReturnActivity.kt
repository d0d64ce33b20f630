/*
 * Runs the return-request screen for one order. It reads the order id that launch put in the
 * intent, asks the view model once to load the screen data, and reacts to the view model's submit
 * events. The submit flow is read two ways. As state, it chooses which dialog to draw: loading,
 * return policy or failure. As a collected stream, it triggers one-off effects such as posting a
 * refresh event, opening the return detail screen or showing a toast.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.dialogs.LoadingDialog
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.events.OrderListRefreshEvent
import com.taltevan.lovelywholesale.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ReturnActivity : Hilt_ReturnActivity() {

    companion object {
        /**
         * The extra key written here must match the one read in onCreate; if they differ, onCreate
         * falls back to order id 0.
         */
        fun launch(context: Context, orderId: Int) {
            context.startActivity(Intent(context, ReturnActivity::class.java).apply {
                putExtra("ARG_LW_INPUT", orderId)
            })
        }
    }

    @ExperimentalAnimationApi
    @ExperimentalFoundationApi
    @ExperimentalMaterialApi
    @ExperimentalComposeUiApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
        // A null intent and a missing extra both give 0, and that 0 is passed unchanged to
        // getReturnScreenData.
        val orderId = intent?.getIntExtra("ARG_LW_INPUT", 0) ?: 0
        setContent {
            LovelyWholeSaleTheme {
                Box {
                    val viewModel: ReturnViewModel = hiltViewModel()

                    RefundScreen(viewModel) {
                        finish()
                    }

                    // Keyed on Unit, so the data load starts when this content first enters
                    // composition and not again on recomposition.
                    LaunchedEffect(Unit) {
                        viewModel.getReturnScreenData(orderId)
                    }

                    // NotReady is the value until the flow first emits, so no dialog shows at
                    // start.
                    val submitState by viewModel.submitFlow.collectAsState(SubmitEvent.NotReady)

                    var showFailDialog by remember { mutableStateOf(false) }

                    // This second collector handles one-off effects. It sets showFailDialog to
                    // true only on a Fail emission and to false on any other emission, so a
                    // dismissed failure dialog comes back only after a new Fail.
                    LaunchedEffect(Unit) {
                        viewModel.submitFlow.collect {
                            showFailDialog = it == SubmitEvent.Fail

                            when (it) {
                                is SubmitEvent.SubmitReturnSuccess -> {
                                    EventBus.getDefault().post(OrderListRefreshEvent)
                                    // The refresh event is posted before the detail screen opens
                                    // and this activity finishes.
                                    ReturnDetailActivity.launch(this@ReturnActivity, it.id)
                                    finish()
                                }
                                SubmitEvent.NoItemSelect -> {
                                    toast(getString(R.string.pleaseSelectItemsToBeRefund))
                                }
                                else -> {}
                            }
                        }
                    }

                    when (submitState) {
                        SubmitEvent.Submitting -> {
                            LoadingDialog(stringResource(id = R.string.submitting)) {
                                // Dismissing the loading dialog cancels the running submit through
                                // the view model.
                                viewModel.cancelSubmitting()
                            }
                        }
                        SubmitEvent.SubmitRedirect -> {
                            // With no policy loaded, the Box content returns early, so no policy
                            // dialog is drawn.
                            val policy = viewModel.policy ?: return@Box
                            if (policy.isPopup) {
                                ReturnPolicyDialog(policy, {
                                    // Confirming the policy dialog submits again with the code of
                                    // the chosen item.
                                    viewModel.submit(it.code)
                                }, {

                                })
                            }
                        }
                        is SubmitEvent.SubmitReturnSuccess -> {

                        }
                        SubmitEvent.Fail -> {
                            // submitState stays Fail after the dialog is closed, so this flag is
                            // what lets the dialog close; without it the dialog would be drawn on
                            // every recomposition.
                            if (showFailDialog) {
                                AlertDialog(onDismissRequest = {
                                    showFailDialog = false
                                }, buttons = {
                                    TextButton(
                                        modifier = Modifier.fillMaxWidth(),
                                        onClick = {
                                            showFailDialog = false
                                        },
                                    ) {

                                    }
                                }, text = {

                                })
                            }
                        }
                        else -> {}
                    }

                }
            }
        }
    }
}
