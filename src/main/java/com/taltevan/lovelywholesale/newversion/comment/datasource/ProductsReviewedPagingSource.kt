/*
 * Pages forward through product reviews from ApiService, keyed by ProductReviewPageKey, whose
 * offset serves as the page number. Each load sends the whole key to the API. It builds the next
 * key by copying that key with offset plus one, which keeps the key's other fields.
 */
package com.taltevan.lovelywholesale.newversion.comment.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewPageKey
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewedDetail
import com.taltevan.lovelywholesale.newversion.net.ApiService

class ProductsReviewedPagingSource (
    private val api: ApiService
) : PagingSource<ProductReviewPageKey, ReviewedDetail>() {
    override suspend fun load(params: LoadParams<ProductReviewPageKey>): LoadResult<ProductReviewPageKey, ReviewedDetail> {
        return try {
            val nextOffset = params.key!!
            val response = api.getProductReviewList(nextOffset).getDataOrException()
            val nextKey =
                if (response.commentList.isNullOrEmpty()) {
                    null
                } else {
                    // A missing totalPage counts as 0, so paging stops after this page.
                    val totalPage = response.totalPage?:0
                    // With totalPage 3, offsets 1 and 2 lead to 2 and 3, and offset 3 ends the
                    // list.
                    if (nextOffset.offset < totalPage) {
                        nextOffset.copy(
                            offset = nextOffset.offset + 1
                        )
                    } else {
                        null
                    }
                }
            return LoadResult.Page(response.commentList.orEmpty(), null, nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<ProductReviewPageKey, ReviewedDetail>): ProductReviewPageKey? {
        // Returning null makes a refresh restart from the pager's initial key.
        return null

    }

}
