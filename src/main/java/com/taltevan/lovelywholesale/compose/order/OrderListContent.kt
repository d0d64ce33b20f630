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
        // Both view models are assigned to activity properties here, so code outside this
        // composable reads the same instances the screen uses.
        orderListViewModel = hiltViewModel()
        returnListViewModel = hiltViewModel()

        val refundMsg = remember { mutableStateOf("") }

        OrderListScreen(
            orderListViewModel = orderListViewModel,
            returnListViewModel = returnListViewModel,
            initialPage = orderListViewModel.statusList.indexOf(initialOrderStatus),
            { finish() },
            ServiceCenterAction(this@OrderListContent),
        )

        // Keyed on Unit, so the collector starts once when this content enters composition and is
        // cancelled when it leaves; a recomposition does not start a second one.
        LaunchedEffect(Unit) {
            collectOrderEvents(this@OrderListContent, refundMsg)
        }

        LaunchedEffect(Unit) {
            collectReturnOrderEvents(this@OrderListContent)
        }

        // An empty string means no dialog. Both dismissing and the confirm button reset it to "",
        // which removes the dialog on the next recomposition.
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
