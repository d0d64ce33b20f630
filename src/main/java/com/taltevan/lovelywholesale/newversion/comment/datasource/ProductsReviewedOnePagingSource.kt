/*
 * Loads one page of product reviews from ApiService for the given ProductReviewPageKey. Both
 * neighbouring keys are null, so the list never asks for more pages. Errors become
 * LoadResult.Error.
 */
package com.taltevan.lovelywholesale.newversion.comment.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewPageKey
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewedDetail
import com.taltevan.lovelywholesale.newversion.net.ApiService

class ProductsReviewedOnePagingSource (
    private val api: ApiService
) : PagingSource<ProductReviewPageKey, ReviewedDetail>() {
    override suspend fun load(params: LoadParams<ProductReviewPageKey>): LoadResult<ProductReviewPageKey, ReviewedDetail> {
        return try {
            // The key object itself is sent to the API as the request.
            val nextOffset = params.key!!
            val response = api.getProductReviewList(nextOffset).getDataOrException()
            return LoadResult.Page(response.commentList.orEmpty(), null, null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<ProductReviewPageKey, ReviewedDetail>): ProductReviewPageKey? {
        // Returning null makes a refresh start again from the pager's initial key.
        return null

    }

}
