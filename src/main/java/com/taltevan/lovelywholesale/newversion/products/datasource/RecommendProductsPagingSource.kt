/*
 * Loads may-like recommendations as one page. The key's map form is sent to the v2 API, and the
 * whole returned list becomes the page. Both keys are null, so paging ends after the first load.
 */
package com.taltevan.lovelywholesale.newversion.products.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2
import com.taltevan.lovelywholesale.newversion.products.data.RecommendProductsParams
import com.taltevan.lovelywholesale.ui.home.model.Goods

class RecommendProductsPagingSource : PagingSource<RecommendProductsParams, Goods>() {
    private val api = ApiServiceV2.getInstance()

    override suspend fun load(params: LoadParams<RecommendProductsParams>): LoadResult<RecommendProductsParams, Goods> {
        return try {
            // A null key throws here. The catch below turns that into LoadResult.Error, so the
            // pager must be given an initial key.
            val key = params.key!!
            val response = api.recommendProductsMayLike(key.toMap())
            val list = response.getDataOrException()

            LoadResult.Page(data = list, prevKey = null, nextKey = null)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<RecommendProductsParams, Goods>): RecommendProductsParams? {
        // Returning null makes a refresh restart from the pager's initial key.
        return null
    }
}
