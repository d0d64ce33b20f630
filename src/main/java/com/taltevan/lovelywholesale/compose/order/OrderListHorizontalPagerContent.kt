/*
 * Renders one page of a horizontal pager of orders, choosing per page between a return/refund
 * record sheet and an order sheet. The invoke operator looks up the page's status in
 * orderListViewModel.statusList. Refunded pages read paged records from returnListViewModel. Every
 * other status reads the paged flow stored for that status in orderListViewModel.flows, with an ad
 * banner above Received orders when an ad is present. Each click callback is an object wrapping
 * the view model that serves it.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.rememberImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnListViewModel
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnRefundRecordSheet
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundGray

@ExperimentalMaterialApi
@ExperimentalPagerApi
class OrderListHorizontalPagerContent(
    private val orderListViewModel: OrderViewModel,
    private val returnListViewModel: ReturnListViewModel
) {

    /**
     * Being an operator, an instance is called like a composable, as content(scope, page); page
     * must be a valid index into statusList or the lookup throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(horizontalPagerScope: PagerScope, page: Int) {
        // status shown on this pager page
        val status = orderListViewModel.statusList[page]

        Box(modifier = Modifier
            .fillMaxSize()
            .background(BackGroundGray), contentAlignment = Alignment.TopStart) {

            // The Refunded branch never reads orderListViewModel.flows, so that map needs no entry
            // for Refunded.
            if (status == OrderStatus.Refunded) {
                // Both the record list and the two detail callbacks come from returnListViewModel,
                // not the order view model.
                ReturnRefundRecordSheet(
                    list = returnListViewModel.getRecords().collectAsLazyPagingItems(),
                    refreshFlow = returnListViewModel.refreshEventFlow,
                    onOrderDetailRequest = ReturnOrderDetailClick(returnListViewModel),
                    onReturnDetailRequest = ReturnDetailClick(returnListViewModel)
                )
            }
            else {
                Column(modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,) {
                    // Read here, inside composition, because LocalContext is only readable from a
                    // composable and AppAdClick needs the context.
                    val context = LocalContext.current
                    // ad banner on top of the received orders list
                    if (status == OrderStatus.Received) {
                        val ad = orderListViewModel.ad
                        // With no ad, no banner is drawn and the order sheet starts at the top.
                        ad?.let {
                            // aspectRatio 7.5 makes the height width divided by 7.5, so a
                            // 1080px-wide banner is 144px tall.
                            Image(
                                painter = rememberImagePainter(data = it.imageUrl),
                                contentDescription = null,
                                modifier = Modifier
                                    .zIndex(1f)
                                    .fillMaxWidth()
                                    .aspectRatio(7.5f)
                                    .clickable(onClick = AppAdClick(context, ad))
                            )
                        }
                    }

                    // weight(1f) gives the sheet the height left below any banner; flows[status]!!
                    // throws NullPointerException if no flow is stored for this status.
                    OrderSheet(
                        modifier = Modifier
                            .weight(1f),
                        list = orderListViewModel.flows[status]!!.collectAsLazyPagingItems(),
                        refreshFlow = orderListViewModel.refreshEventFlow,
                        onOrderDetailRequest = OrderDetailClick(orderListViewModel),
                        onPayRequest = OrderPayClick(orderListViewModel),
                        onReturnRefundRequest = OrderReturnRefundClick(orderListViewModel),
                        onReturnDetailRequest = OrderReturnDetailClick(orderListViewModel),
                        onBuyAgainRequest = OrderBuyAgainClick(orderListViewModel),
                        onConfirmRequest = OrderConfirmReceiptClick(orderListViewModel),
                    )
                }
            }
        }
    }
}
