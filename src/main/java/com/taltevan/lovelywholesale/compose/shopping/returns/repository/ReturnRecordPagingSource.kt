/*
 * Pages through return orders the same forward-only way as the list source, but requests them with
 * getReturnOrderRecord. Each successful load also passes the response's orderNo to the optional
 * onComplete callback. The callback is queued on the main dispatcher instead of running inside
 * load.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 退货记录（按订单视图）PagingSource
 * 支持回调返回订单号
 */
class ReturnRecordPagingSource(
    private val repository: ReturnRepository,
    private val initialKey: ReturnOrderParams,
    private val onComplete: ((String?) -> Unit)? = null
) : PagingSource<ReturnOrderParams, ReturnRefundOrder>() {

    /**
     * This main-dispatcher scope is used only for the onComplete callback.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override suspend fun load(params: LoadParams<ReturnOrderParams>): LoadResult<ReturnOrderParams, ReturnRefundOrder> {
        return try {
            val key = params.key ?: initialKey
            val response = repository.getReturnOrderRecord(key)

            // 使用协程回调订单号
            scope.launch {
                // This runs only when the request succeeds; a failure goes to LoadResult.Error
                // without calling onComplete, and a null orderNo is passed on as null.
                onComplete?.invoke(response.orderNo)
            }

            LoadResult.Page(
                data = response.orders ?: emptyList(),
                prevKey = null,
                nextKey = if (response.pagesCount > key.pageNo) {
                    // Example: pageNo 1 with pagesCount 4 gives a next key for page 2.
                    key.copy(pageNo = key.pageNo + 1)
                } else {
                    null
                }
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<ReturnOrderParams, ReturnRefundOrder>): ReturnOrderParams? {
        return null
    }
}
