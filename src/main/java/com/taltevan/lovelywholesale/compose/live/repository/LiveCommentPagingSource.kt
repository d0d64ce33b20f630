/*
 * Loads live comments page by page for the paging library, calling the v2 API with a parameter
 * object and building the next key by raising its page number. Pages only move forward, keys are
 * never reused, and every refresh starts again from the initial key.
 */
package com.taltevan.lovelywholesale.compose.live.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.taltevan.lovelywholesale.compose.live.data.Conversation
import com.taltevan.lovelywholesale.compose.live.data.LiveCommentParams
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2

class LiveCommentPagingSource(
    private val initialKey: LiveCommentParams
) : PagingSource<LiveCommentParams, Conversation>() {

    private val apiV2 = ApiServiceV2.instance

    override val jumpingSupported: Boolean
        get() = super.jumpingSupported

    override val keyReuseSupported: Boolean
        get() = false

    override suspend fun load(params: LoadParams<LiveCommentParams>)
            : LoadResult<LiveCommentParams, Conversation> {

        return try {
            // The key is null on the first load and on every refresh, because getRefreshKey
            // returns null, so both cases start from initialKey.
            val key = params.key ?: initialKey
            val response = apiV2.getLiveComments(key)
            val page = response.getDataOrException()
            val comments = page.liveComments.orEmpty()
            // An empty page ends paging. Otherwise a key with page 3 gives a next key with page 4,
            // and copy keeps the other fields.
            val nextKey =
                if (comments.isEmpty()) null
                else key.copy(page = key.page + 1)

            LoadResult.Page(
                data = comments,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception becomes a LoadResult.Error, including one thrown by
            // getDataOrException, so a failed page does not crash the pager.
            LoadResult.Error(e)
        }
    }


    override fun getRefreshKey(state: PagingState<LiveCommentParams, Conversation>): LiveCommentParams? = null
}
