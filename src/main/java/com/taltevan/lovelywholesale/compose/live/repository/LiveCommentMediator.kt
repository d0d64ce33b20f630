/*
 * Provides a remote mediator for live comments that fetches and stores nothing, ignoring both the
 * load type and the paging state.
 */
package com.taltevan.lovelywholesale.compose.live.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.taltevan.lovelywholesale.compose.live.data.Conversation
import com.taltevan.lovelywholesale.compose.live.data.LiveCommentParams

@ExperimentalPagingApi
class LiveCommentMediator :
    RemoteMediator<LiveCommentParams, Conversation>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<LiveCommentParams, Conversation>
    ): MediatorResult {
        // Returning success with pagination ended on every call tells the pager that this mediator
        // has no more data to add.
        return MediatorResult.Success(endOfPaginationReached = true)
    }
}
