/*
 * Pages through keyword search results. Each load sends its LWSearchProductParams key to the API,
 * records the parsed response, and derives the next key by copying the params with page + 1.
 * Loading stops when a page is empty or the current page reaches the reported total.
 */
package com.taltevan.lovelywholesale.newversion.products.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductParams
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductsResult

import java.util.ArrayList

class SearchingProductsPagingSource : PagingSource<LWSearchProductParams, LWSearchProductsResult.Search>() {
    private val api = ApiService.getInstance()

    /**
     * Set on each successful load, so it holds the most recent page's response. It keeps its old
     * value when a load fails.
     */
    var response: LWSearchProductsResult? = null

    override suspend fun load(params: LoadParams<LWSearchProductParams>): LoadResult<LWSearchProductParams, LWSearchProductsResult.Search> {
        return try {
            // A null key throws and is returned as LoadResult.Error, so the pager needs an initial
            // key.
            val key = params.key!!
            val response = api.searchProducts(key).getDataOrException()

            this.response = response

            // 根据 response 里的页码判断是否有下一页
            val isEnd =
                if (response.searchList.isNullOrEmpty()) {
                    // 没有数据
                    true
                } else {
                    (response.curPage ?: 0) >= (response.totalPage ?: 0)
                }

            // Example: curPage 2 and totalPage 5 give a next key with page + 1. curPage 5 and
            // totalPage 5 end paging. A null totalPage counts as 0, so any non-empty page then
            // ends paging.
            LoadResult.Page(
                data = response.searchList ?: ArrayList(),
                prevKey = null,
                nextKey = if (isEnd) null else key.copy(page = key.page + 1),
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes a refresh reload from the initial key, that is, the first page.
     */
    override fun getRefreshKey(state: PagingState<LWSearchProductParams, LWSearchProductsResult.Search>): LWSearchProductParams? {
        return null
    }
}
