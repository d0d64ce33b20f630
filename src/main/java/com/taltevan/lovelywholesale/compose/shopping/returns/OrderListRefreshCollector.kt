/*
 * Collects OrderListRefreshEvent values and answers each one by calling refresh on the held paging
 * list, ignoring what the event carries.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.paging.compose.LazyPagingItems
import com.taltevan.lovelywholesale.events.OrderListRefreshEvent
import kotlinx.coroutines.flow.FlowCollector

// Extracted from lambdas in ReturnRefundRecordSheet.
internal class OrderListRefreshCollector(
    private val list: LazyPagingItems<*>,
) : FlowCollector<OrderListRefreshEvent> {
    override suspend fun emit(
        value: OrderListRefreshEvent,
    ) = list.refresh()
}
