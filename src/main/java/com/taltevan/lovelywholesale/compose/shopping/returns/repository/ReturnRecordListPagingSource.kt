/*
 * Loads return orders page by page for a Paging list: each load requests the page named by its key
 * and emits that page's orders. Keys only move forward, adding one to pageNo until pagesCount is
 * reached.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnPageParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrder

/**
 * 退货记录（列表视图）PagingSource
 */
class ReturnRecordListPagingSource(
    private val repository: ReturnRepository,
    private val initialKey: ReturnPageParams
) : PagingSource<ReturnPageParams, ReturnRefundOrder>() {

    override suspend fun load(params: LoadParams<ReturnPageParams>): LoadResult<ReturnPageParams, ReturnRefundOrder> {
        return try {
            // A null key, as on a first load, falls back to initialKey.
            val key = params.key ?: initialKey
            val response = repository.getReturnOrderList(key)

            LoadResult.Page(
                data = response.orders ?: emptyList(),
                prevKey = null,
                nextKey = if (response.pagesCount > key.pageNo) {
                    // With pagesCount 3, pageNo 2 yields a key for page 3, while pageNo 3 yields
                    // null and paging stops.
                    key.copy(pageNo = key.pageNo + 1)
                } else {
                    null
                }
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh uses the key Paging supplies, or initialKey when that is
     * null.
     */
    override fun getRefreshKey(state: PagingState<ReturnPageParams, ReturnRefundOrder>): ReturnPageParams? {
        return null
    }
}
