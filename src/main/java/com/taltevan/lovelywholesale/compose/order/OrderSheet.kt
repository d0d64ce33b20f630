/*
 * Shows a paged list of orders in a lazy column. Each order card's actions are passed up through
 * callbacks bound to that order. Events from refreshFlow reload the paging data from scratch. An
 * empty-state box is added once paging reports its end with no items. A loading row is added at
 * the bottom while a refresh or an append is in progress.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.taltevan.lovelywholesale.bean.Order
import com.taltevan.lovelywholesale.compose.order.items.OrderItem
import com.taltevan.lovelywholesale.compose.shopping.returns.OrderEmptyItem
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.events.OrderListRefreshEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

private val screenPadding = LWUIDefaults.screenPadding
private val contentPadding = LWUIDefaults.contentPadding
private val corner = LWUIDefaults.corner

/**
 * The default refreshFlow is a new shared flow that only this call can see, so no refresh events
 * arrive unless the caller passes in its own flow.
 */
@ExperimentalMaterialApi
@Composable
fun OrderSheet(
    modifier : Modifier = Modifier,
    list: LazyPagingItems<Order>,
    refreshFlow: Flow<OrderListRefreshEvent> = MutableSharedFlow(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ),
    onOrderDetailRequest: (Order) -> Unit = {},
    onPayRequest: (Order) -> Unit = {},
    onReturnRefundRequest: (Order) -> Unit = {},
    onReturnDetailRequest: (Order) -> Unit = {},
    onBuyAgainRequest: (Order) -> Unit = {},
    onConfirmRequest: (Order) -> Unit = {},
) {
    // Keyed on Unit, this collector starts once when the sheet enters composition and stops when
    // it leaves. A different refreshFlow passed in a later recomposition is therefore never
    // collected.
    LaunchedEffect(key1 = Unit) {
        refreshFlow.collect {
            list.refresh()
        }
    }


    // NotLoading(true) means the end of pagination has been reached. The empty box is emitted
    // alongside the column, not in place of it.
    if (list.loadState.append == LoadState.NotLoading(true) && list.itemCount == 0) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            OrderEmptyItem()
        }
    }
    // contentPadding is used both as the outer padding and as the gap between cards.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(contentPadding),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(contentPadding),
    ) {
        items(list) { order ->
            OrderItem(
                order = order!!,
                onItemClick = { onOrderDetailRequest(order) },
                onPayRequest = { onPayRequest(order) },
                onReturnRefundRequest = { onReturnRefundRequest(order) },
                onReturnDetailRequest = { onReturnDetailRequest(order) },
                onBuyAgainRequest = { onBuyAgainRequest(order) },
                onConfirmRequest = { onConfirmRequest(order) },
            )
        }

        list.apply {
            when {
                // when takes only the first matching branch, so if refresh and append are both
                // loading, just one placeholder row is added.
                loadState.refresh is LoadState.Loading -> {
                    item {
                        LWLoadingPlaceholder()
                    }
                }
                loadState.append is LoadState.Loading -> {
                    item {
                        LWLoadingPlaceholder()
                    }
                }
            }
        }
    }
}
