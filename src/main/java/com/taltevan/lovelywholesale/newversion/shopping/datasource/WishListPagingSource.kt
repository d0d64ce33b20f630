/*
 * Loads the wish list page by page from ApiService for the Paging library, keyed by WishPageKey.
 * Each load moves forward by one page number and keeps every other field of the key. prevKey is
 * always null and the first empty page ends paging. Any exception thrown while loading becomes
 * LoadResult.Error.
 */
package com.taltevan.lovelywholesale.newversion.shopping.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.shopping.data.LWWishProduct
import com.taltevan.lovelywholesale.newversion.shopping.data.WishPageKey

class WishListPagingSource(
    private val api: ApiService
) : PagingSource<WishPageKey, LWWishProduct>() {

    override suspend fun load(
        params: LoadParams<WishPageKey>
    ): LoadResult<WishPageKey, LWWishProduct> {
        return try {
            // The Pager must supply an initial key. A null key throws here and is returned as
            // LoadResult.Error.
            val currentKey = params.key!!
            val response = api.getWishList(currentKey)
            val wishResp = response.getDataOrException()
            val list = wishResp.wishList.orEmpty()

            val nextKey = if (list.isEmpty()) {
                // 没有更多数据，返回 null 表示结束
                null
            } else {
                // 下一页：只自增 page，其他条件保持不变
                currentKey.copy(
                    page = currentKey.page + 1
                )
            }


            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<WishPageKey, LWWishProduct>): WishPageKey? {
        // Steps back one page from the first loaded page's nextKey; for example, nextKey page 3
        // refreshes from page 2. Returns null when nothing is loaded or the first page ended
        // paging.
        return state.pages.firstOrNull()?.nextKey?.let { it.copy(page = it.page - 1) }
    }
}
