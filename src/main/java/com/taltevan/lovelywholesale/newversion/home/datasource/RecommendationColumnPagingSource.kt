/*
 * Feeds recommended goods to the Paging library. Each load sends its RecommendationSourceKey to
 * AdsRemoteDataSource, and the page count in the response decides the next key. Loading goes
 * forward only.
 */
package com.taltevan.lovelywholesale.newversion.home.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource
import com.taltevan.lovelywholesale.newversion.home.data.RecommendationSourceKey
import com.taltevan.lovelywholesale.ui.home.model.Goods

/**
 * 推荐栏目的分页数据源
 */
class RecommendationColumnPagingSource(
    private val adsSource: AdsRemoteDataSource
) : PagingSource<RecommendationSourceKey, Goods>() {

    /**
     * Returning null makes a refresh use the pager's initial key instead of a key near the viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<RecommendationSourceKey, Goods>): RecommendationSourceKey? {
        return null
    }

    override suspend fun load(params: LoadParams<RecommendationSourceKey>): LoadResult<RecommendationSourceKey, Goods> {
        try {
            // A null key throws here, and the catch below returns that as LoadResult.Error.
            val sourceKey = params.key!!

            // 调用API获取推荐商品数据
            val resp = adsSource.getRecommendationColumnGoods(sourceKey)
            
            // 载入当前页数据
            val data = resp.goods_list
            
            // 计算下一页
            val nextKey = if (sourceKey.page < resp.goods_page.page_num) {
                // 如果还有更多页，页码加一作为下一页的key，其余参数保持不变
                sourceKey.copy(page = sourceKey.page + 1)
            } else {
                // 如果是最后一页，nextKey为null
                null
            }
            
            // prevKey is null, so nothing loads before the first page. Example: page 2 with
            // page_num 3 gives a nextKey with page 3, while page 3 gives null, which ends paging.
            return LoadResult.Page(data, null, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }
}
