/*
 * Feeds a Paging list of orders page by page from the order repository, using the request
 * parameters themselves as the page key. Each load fetches one page, derives the next key by
 * raising the page number, and may pass the response's prompt texts to a callback on the main
 * dispatcher.
 */
package com.taltevan.lovelywholesale.compose.order.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.taltevan.lovelywholesale.bean.Order
import com.taltevan.lovelywholesale.newversion.payment.orders.data.OrderListParams
import com.taltevan.lovelywholesale.newversion.payment.orders.repository.OrderRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrdersPagingSource(
    private val repository: OrderRepository,
    private val initialKey: OrderListParams,
    private val getTips: ((title: String, content: String) -> Unit)? = null,
) : PagingSource<OrderListParams, Order>() {

    private val scope = CoroutineScope(Dispatchers.Main)
    override suspend fun load(params: LoadParams<OrderListParams>): LoadResult<OrderListParams, Order> =
        try {
            val key = params.key ?: initialKey
            val data = repository.getOrderList(key)
            val orderList = data.order_list

            // A next key exists only while total_page exceeds the current page: with total_page 3,
            // page 3 gives null and appending stops.
            val nextKey = if (data.total_page > key.page) {
                key.copy(page = key.page + 1)
            } else null

            getTips?.let {
                scope.launch {
                    it.invoke(data.prompt_copy_title ?: "", data.prompt_copy_count ?: "")
                }
            }
            // Previous key is null, so pages only append forward.
            LoadResult.Page(orderList, null, nextKey)
        } catch (e: Exception) {
            // Any exception becomes an error result instead of propagating.
            LoadResult.Error(e)
        }

    override fun getRefreshKey(state: PagingState<OrderListParams, Order>): OrderListParams? {
        // With no refresh key, a refresh reloads from initialKey.
        return null
    }
}
