/*
 * Declares the data operations the live-video feature relies on: listing videos, reading and
 * posting comments, viewer and like counts, in-window products, reservations, gifts, share links
 * and watch-time reporting. Every member except getLiveComments is a suspend function, so callers
 * need a coroutine. getLiveComments instead returns a Flow of PagingData. Most operations take a
 * small parameter object rather than raw values.
 */
package com.taltevan.lovelywholesale.compose.live.repository

import android.content.Context
import androidx.paging.PagingData
import com.taltevan.lovelywholesale.compose.live.data.AddLiveCommentParams
import com.taltevan.lovelywholesale.compose.live.data.Conversation
import com.taltevan.lovelywholesale.compose.live.data.ConversationPage
import com.taltevan.lovelywholesale.compose.live.data.InWindowProduct
import com.taltevan.lovelywholesale.compose.live.data.LiveCommentParams
import com.taltevan.lovelywholesale.compose.live.data.LiveCoupon
import com.taltevan.lovelywholesale.compose.live.data.LiveGiftParam
import com.taltevan.lovelywholesale.compose.live.data.LiveIdParam
import com.taltevan.lovelywholesale.compose.live.data.LiveShareLink
import com.taltevan.lovelywholesale.compose.live.data.LiveShareParam
import com.taltevan.lovelywholesale.compose.live.data.LiveVideoData
import com.taltevan.lovelywholesale.compose.live.data.LiveWatchingTimeParams
import com.taltevan.lovelywholesale.ui.product.model.ShortenInviteLink
import kotlinx.coroutines.flow.Flow

interface LiveDataSource {
    /**
     * The nullable list lets callers tell a null result apart from an empty list.
     */
    suspend fun getLiveList(id: Int): List<LiveVideoData>?

    fun getLiveComments(params: LiveCommentParams): Flow<PagingData<Conversation>>

    /**
     * Unlike getLiveComments, this returns one ConversationPage for the given parameters rather
     * than a paged stream.
     */
    suspend fun getLiveCommentsByVideo(params: LiveCommentParams): ConversationPage

    suspend fun sendLiveComment(params: AddLiveCommentParams): Boolean

    suspend fun getVisitorVolume(params: LiveIdParam): Int

    /**
     * Products come back grouped as a nullable list of lists, so callers must handle a null result
     * as well as empty groups.
     */
    suspend fun getInWindowProducts(id: Int): List<List<InWindowProduct>>?

    suspend fun reserve(params: LiveIdParam): Boolean

    /**
     * This reads the like count, while giveThumbsUp below also returns an Int for the same live
     * id.
     */
    suspend fun getThumbsUpNum(params: LiveIdParam): Int

    suspend fun giveThumbsUp(params: LiveIdParam): Int

    suspend fun getReservationGift(params: LiveGiftParam): LiveCoupon

    suspend fun rewardGift(params: LiveGiftParam): Boolean

    /**
     * The result may be null, so callers must handle having no share link.
     */
    suspend fun getLiveShareLinks(params: LiveShareParam): LiveShareLink?

    suspend fun getLiveShareShortLinks(context: Context, videoId: Int): List<ShortenInviteLink>

    /**
     * Returns no value, so the caller gets no confirmation that the watch time was recorded.
     */
    suspend fun recordVideoWatchingTime(params: LiveWatchingTimeParams)
}
