/*
 * Shows a paged list of return and refund records under a top bar with navigation and
 * customer-service icons. Once the view model reports ready, the screen collects its paged records
 * and hands them to the sheet, along with belongToOrderNo and the refresh flow. Taps on the
 * sheet's order link or a record card are sent back to the view model as ReturnOrderEvent values.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.order.ReturnOrderEvent
import com.taltevan.lovelywholesale.compose.ui.lw.CommonTopAppBar
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundGray
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme

/**
 * Both icon callbacks default to no-ops, so callers that omit them get icons that do nothing.
 */
@ExperimentalMaterialApi
@Composable
fun ReturnRefundRecordScreen(
    model: ReturnOrderRecordViewModel = hiltViewModel(),
    onNavigationIconClick: () -> Unit = {},
    onActionIconClick: () -> Unit = {}
){
    Scaffold(
        topBar = {
            CommonTopAppBar(
                title = stringResource(R.string.ReturnRefundRecord),
                onNavigationIconClick = onNavigationIconClick,
                actionIcon = R.drawable.ic_customer_service,
                onActionIconClick = onActionIconClick
            )
        },
        backgroundColor = BackGroundGray,
        content = {
            if (model.ready) {
                // collectAsLazyPagingItems turns the paging flow into items the sheet can read
                // lazily.
                val records = model.getRecords().collectAsLazyPagingItems()
                // The original-order link opens the order, and the card the return detail
                ReturnRefundRecordSheet(
                    orderNo = model.belongToOrderNo,
                    list = records,
                    refreshFlow = model.refreshEventFlow,
                    onOrderDetailRequest = {
                        model.sendEvent(ReturnOrderEvent.ShowOrderDetail(it))},
                    onReturnDetailRequest = {
                        model.sendEvent(ReturnOrderEvent.ShowReturnDetail(it))}
                )
            }
        }
    )
}

@ExperimentalMaterialApi
@Preview
@Composable
private fun ReturnRefundRecordScreenPreview(){
    // Every parameter is left at its default, so the view model comes from hiltViewModel() and
    // both icons do nothing.
    LovelyWholeSaleTheme(content = { ReturnRefundRecordScreen() })
}
