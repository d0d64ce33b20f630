/*
 * Builds the returns screen: a Scaffold whose top bar shows the returns title, a back navigation
 * icon and a customer-service action, and whose body lists return and refund records paged from
 * ReturnListViewModel. Row and button taps become ReturnOrderEvent values passed to the view
 * model's sendEvent, while the two top-bar taps go to the caller's callbacks.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.order.ReturnOrderEvent
import com.taltevan.lovelywholesale.compose.ui.lw.CommonTopAppBar
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundGray
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme

/**
 * Both callbacks default to no-ops, so the top-bar icons do nothing unless the caller passes
 * handlers; the view model comes from Hilt when none is given.
 */
@Composable
@ExperimentalMaterialApi
fun ReturnRefundListScreen(
    vm: ReturnListViewModel = hiltViewModel(),
    onNavigationIconClick: () -> Unit = {},
    onActionIconClick: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            CommonTopAppBar(
                title = stringResource(R.string.lwReturns),
                onNavigationIconClick = onNavigationIconClick,
                actionIcon = R.drawable.ic_customer_service,
                onActionIconClick = onActionIconClick,
            )
        },
        backgroundColor = BackGroundGray,
    ) {

        // Inside apply, ready, getRecords, refreshEventFlow and sendEvent all resolve against the
        // view model, so the sheet reads its paged list and refresh signal from it.
        vm.apply {
            // The record sheet is only shown once the view model is ready
            if (ready) {
                // The row click opens the tapped record's order, and the record button its
                // return detail.
                ReturnRefundRecordSheet(
                    list = getRecords().collectAsLazyPagingItems(),
                    refreshFlow = refreshEventFlow,
                    onOrderDetailRequest = { order ->
                        sendEvent(ReturnOrderEvent.ShowOrderDetail(order))
                    },
                    onReturnDetailRequest = { order ->
                        sendEvent(ReturnOrderEvent.ShowReturnDetail(order))
                    },
                )
            }
        }
    }
}

/**
 * Calls the screen with no arguments, so the preview depends on the hiltViewModel default to
 * supply a view model.
 */
@Preview(device = Devices.PIXEL_C)
@ExperimentalMaterialApi
@Composable
private fun ReturnRefundRecordScreenPreview() {
    LovelyWholeSaleTheme {
        ReturnRefundListScreen()
    }
}
