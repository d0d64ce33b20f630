/*
 * Pages through reviewed orders from ApiService, using an Int page number as the paging key. Each
 * load fetches one page and offers the next number while items come back. Errors from the call or
 * from getDataOrException become LoadResult.Error.
 */
package com.taltevan.lovelywholesale.newversion.comment.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.taltevan.lovelywholesale.newversion.comment.data.ReviewPageKey
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewedDetail
import com.taltevan.lovelywholesale.newversion.net.ApiService

//已评论的订单
class OrdersReviewedPagingSource(
    private val api:ApiService
) : PagingSource<Int, ReviewedDetail>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReviewedDetail> {
        return try {
            // The pager's initial key must be set. A null key throws here, and the catch below
            // turns that into an error result.
            val nextOffset = params.key!!
            val response = api.getOrdersReviewed(ReviewPageKey(nextOffset)).getDataOrException()
            // Paging stops at the first null or empty list: key 3 with items gives next key 4, and
            // key 3 with no items ends the list.
            val nextKey = if(response.list.isNullOrEmpty()) null else nextOffset + 1
            return LoadResult.Page(response.list.orEmpty(), null, nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ReviewedDetail>): Int? {
        // A refresh restarts from the first loaded page, as load never sets prevKey.
        return state.pages.firstOrNull()?.nextKey?.minus(1)
    }

}
