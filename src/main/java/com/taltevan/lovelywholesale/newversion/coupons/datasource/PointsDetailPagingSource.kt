/*
 * Loads points-detail records page by page for Paging, requesting one page number per load. Only a
 * forward key is produced, and any exception becomes an error result.
 */
package com.taltevan.lovelywholesale.newversion.coupons.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.taltevan.lovelywholesale.newversion.coupons.data.PointsDetail
import com.taltevan.lovelywholesale.newversion.coupons.data.PointsDetailResp
import com.taltevan.lovelywholesale.newversion.data.PageParams
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2

class PointsDetailPagingSource(
    private val api: ApiServiceV2
) : PagingSource<Int, PointsDetail>() {


    /**
     * The refresh key is the first loaded page's next key minus one, so a next key of 4 gives 3.
     * It is null if that page ended the list.
     */
    override fun getRefreshKey(state: PagingState<Int, PointsDetail>): Int? {
        return state.pages.firstOrNull()?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PointsDetail> {
        return try {
            val page = params.key!!
            val pageParams = PageParams(page)

            val response = api.getPointsDetailsList(pageParams)

            val data: PointsDetailResp = response.getDataOrException()

            val list = data.pointsList?: emptyList<PointsDetail>()
            val maxPage = data.maxPage
            // Paging stops when a page comes back empty or page has reached maxPage, so page 5
            // with maxPage 5 yields null.
            val nextKey = if (list.isEmpty() || maxPage <= page) {
                null
            } else page + 1

            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = nextKey
            )


        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }


}
