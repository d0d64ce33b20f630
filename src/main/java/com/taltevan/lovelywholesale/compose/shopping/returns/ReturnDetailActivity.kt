/*
 * Shows the detail of one return, chosen by an order id passed in the launching intent. The
 * activity closes at once when the id is missing or zero; otherwise it builds a Compose screen
 * backed by a Hilt-provided ReturnDetailViewModel. One effect loads the detail once. A second
 * effect collects the model's event flow: it shows a shared loading dialog while a tracking upload
 * or a cancellation runs, and when either completes it reloads the detail and posts
 * OrderListRefreshEvent on the default EventBus. Toolbar and return-policy clicks pass values from
 * the loaded detail to LWServiceCenterHelper.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.shopping.returns.events.ReturnProcessingEvent
import com.taltevan.lovelywholesale.compose.ui.dialogs.LoadingDialog
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.events.OrderListRefreshEvent
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ReturnDetailActivity : Hilt_ReturnDetailActivity() {
    companion object {
        fun launch(context: Context, orderId: Int) {
            val intent = Intent(context, ReturnDetailActivity::class.java)
            // The key must match the one read in onCreate, and an id of 0 makes the screen close
            // right away.
            intent.putExtra("ARG_LW_INPUT", orderId)
            context.startActivity(intent)
        }
    }
    @ExperimentalFoundationApi
    @ExperimentalComposeUiApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)

        // A null intent and a missing extra both become 0, so the check below treats either case
        // as no order.
        val orderId = intent?.getIntExtra("ARG_LW_INPUT", 0) ?: 0
        if (orderId == 0) {
            finish()
            return
        }
        setContent {
            LovelyWholeSaleTheme {
                val context = this@ReturnDetailActivity
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // The flag and the text are remembered so they survive recomposition. The
                    // event handlers below write them, and the check at the end of the Box reads
                    // them.
                    var showDialog by remember {
                        mutableStateOf(false)
                    }

                    var loadingText by remember  {
                        mutableStateOf("")
                    }

                    val model = hiltViewModel<ReturnDetailViewModel>()
                    // With the Unit key, the load runs once when this content enters composition,
                    // not on every recomposition.
                    LaunchedEffect(key1 = Unit, block = {
                        model.refresh(orderId = orderId)
                    })

                    LaunchedEffect(key1 = Unit, block = {
                        model.eventFlow.collectLatest {
                            when (it) {
                                is ReturnProcessingEvent.UploadingTrk -> {
                                    showDialog = true
                                    loadingText = "Submitting..."
                                }
                                is ReturnProcessingEvent.UploadTrkComplete -> {
                                    showDialog = false
                                    model.refresh(orderId = orderId)
                                    // Other screens that listen on the default EventBus can reload
                                    // their order lists after the return changes.
                                    EventBus.getDefault().post(OrderListRefreshEvent)
                                }
                                is ReturnProcessingEvent.Canceling -> {
                                    showDialog = true
                                    loadingText = "Canceling..."
                                }
                                is ReturnProcessingEvent.CancelComplete -> {
                                    showDialog = false
                                    model.refresh(orderId = orderId)
                                    EventBus.getDefault().post(OrderListRefreshEvent)
                                }
                                else -> {}
                            }
                        }
                    })

                    ReturnDetailScreen(
                        vm = model,
                        onNavigationIconClick = { context.finish() },
                        onActionIconClick = {
                            model.detail?.support?.let {
                                LWServiceCenterHelper().open(context, it)
                            }
                        },
                        onReturnPolicyClick = {
                            model.detail?.returnPolicy?.let {
                                LWServiceCenterHelper().open(context, it, getString(R.string.lwReturnPolicy))
                            }
                        }
                    )

                    // The dialog is placed last in the Box, so it is drawn above the screen.
                    if (showDialog) {
                        LoadingDialog(text = loadingText)
                    }
                }
            }
        }
    }
}
