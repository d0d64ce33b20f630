/*
 * Loads pages of orders awaiting review from ApiService, keyed by an Int page number and appending
 * forward only. A failed request or a null key yields LoadResult.Error instead of throwing.
 */
package com.taltevan.lovelywholesale.newversion.comment.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.taltevan.lovelywholesale.newversion.comment.data.OrderTobeReview
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewPageKey
import com.taltevan.lovelywholesale.newversion.net.ApiService

class OrdersToBeReviewPagingSource(
    private val api:ApiService
) : PagingSource<Int, OrderTobeReview>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderTobeReview> {
        return try {
            val nextOffset = params.key!!
            val response = api.getOrdersToBeReview(ReviewPageKey(nextOffset)).getDataOrException()
            // Both branches end paging when the list is null or empty, on page 1 or any later
            // page. Otherwise the next key is the current one plus one, so 1 gives 2.
            val nextKey =
                if(response.list.isNullOrEmpty() && nextOffset == 1){
                    null
                }
                else{
                    if(response.list.isNullOrEmpty()) null else nextOffset+1
                }
            // prevKey is always null, so loading never moves backwards.
            return LoadResult.Page(response.list.orEmpty(), null, nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh restarts from the first loaded page, as load never sets prevKey.
     */
    override fun getRefreshKey(state: PagingState<Int, OrderTobeReview>): Int? {
        return state.pages.firstOrNull()?.nextKey?.minus(1)
    }

}
