/*
 * Backs the live-video screens with server calls through the shared ApiServiceV2 client, and uses
 * AppsFlyer to build invite links for sharing. Most methods wrap a single API call. Some turn any
 * failure into null or false, while the thumbs-up, visitor, coupon and single-page comment calls
 * let exceptions reach the caller. Share links are made in two stages: per-channel templates are
 * fetched from the server first, then each template is turned into a short link by AppsFlyer on a
 * background task, and the suspended caller resumes once all callbacks have arrived. Comments are
 * also offered as a paged Flow.
 */
package com.taltevan.lovelywholesale.compose.live.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.ShareInviteHelper
import com.taltevan.lovelywholesale.compose.live.data.AddLiveCommentParams
import com.taltevan.lovelywholesale.compose.live.data.Conversation
import com.taltevan.lovelywholesale.compose.live.data.ConversationPage
import com.taltevan.lovelywholesale.compose.live.data.IdParam
import com.taltevan.lovelywholesale.compose.live.data.InWindowProduct
import com.taltevan.lovelywholesale.compose.live.data.LiveCommentParams
import com.taltevan.lovelywholesale.compose.live.data.LiveCoupon
import com.taltevan.lovelywholesale.compose.live.data.LiveGiftParam
import com.taltevan.lovelywholesale.compose.live.data.LiveIdParam
import com.taltevan.lovelywholesale.compose.live.data.LiveShareLink
import com.taltevan.lovelywholesale.compose.live.data.LiveShareParam
import com.taltevan.lovelywholesale.compose.live.data.LiveVideoData
import com.taltevan.lovelywholesale.compose.live.data.LiveWatchingTimeParams
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.ui.product.AppShareItemHelper
import com.taltevan.lovelywholesale.ui.product.model.ShortenInviteLink
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.jetbrains.anko.doAsync

/**
 * Implements LiveDataSource with no constructor dependencies, so injection only creates it; the
 * repository's own server calls all go through the single API instance below.
 */
class LiveRepository @Inject constructor() : LiveDataSource {

    private val apiV2 = ApiServiceV2.getInstance()

    private val secondsKey = "LIVE_GIFT_SECONDS"
    private fun createSecondsKey(videoId: Int): String {
        return secondsKey + "_" + videoId
    }

    /**
     * Any exception, whether from the call or from getDataOrException, is printed and turned into
     * null, so null here means the list could not be loaded.
     */
    override suspend fun getLiveList(id: Int): List<LiveVideoData>? {
        return try {
            val params = IdParam(id)
            apiV2.getLiveList(params).getDataOrException()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Follows the same failure rule as getLiveList, where errors become null; the nested list from
     * the response data is passed through unchanged.
     */
    override suspend fun getInWindowProducts(id: Int): List<List<InWindowProduct>>? {
        return try {
            val params = LiveIdParam(id)
            apiV2.getInWindowProducts(params).getDataOrException()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun recordVideoWatchingTime(params: LiveWatchingTimeParams) {
        // Fire-and-forget: runCatching drops any failure, and the outcome is never reported to the
        // caller.
        runCatching { apiV2.recordVideoWatchingTime(params) }
    }

    override suspend fun getLiveShareShortLinks(
        context: Context,
        videoId: Int
    ): List<ShortenInviteLink> {

        val contextWeak = WeakReference(context)
        val appInviteOneLinkIdKeys = listOf("INS", "Email")
        val channelList = AppShareItemHelper.getChannelList(appInviteOneLinkIdKeys)
        val shareLinkMap = mutableMapOf<String, LiveShareLink>()
        // Templates are fetched one channel at a time, in order, and each fetch suspends until its
        // server call ends. A channel whose call fails yields null and is left out of the map.
        channelList.forEach { channelKey ->
            val params = LiveShareParam(videoId, channelKey)
            getLiveShareLinks(params)?.also {
                shareLinkMap[channelKey] = it
            }
        }
        // If every template request failed, this returns early without starting the background
        // task.
        if (shareLinkMap.isEmpty()) {
            return emptyList()
        }
        // Resumes once every channel has answered, with whatever short links were made; if no
        // channel can be generated, or the context is gone, it resumes at once with an empty list.
        return suspendCancellableCoroutine { cancellableContinuation ->
            doAsync {
                val shortLinks = arrayListOf<ShortenInviteLink>()
                // Only templates carrying an af_channel parameter are counted, which matches the
                // ones the loop below sends to AppsFlyer, so this is the number of callbacks to
                // wait for. For example, two templates where one lacks af_channel give totalCount
                // 1.
                val totalCount = shareLinkMap.values.count { it.params["af_channel"] != null }
                var processCount = 0
                // Only a weak reference to the context is kept inside the background task, so a
                // finished screen can still be released; if it is gone, no link is built and the
                // suspension resumes with an empty list.
                val ctx = contextWeak.get()
                if (ctx == null || totalCount == 0) {
                    cancellableContinuation.resume(emptyList())
                    return@doAsync
                }
                shareLinkMap.forEach { (key, value) ->
                    value.params["af_channel"]?.also { channel ->
                        val linkGen = ShareInviteHelper.generateInviteUrl(ctx)
                        val afInviteOneLinkId = value.templateId
                        // This template's OneLink id is set on the AppsFlyer singleton before the
                        // generator is given its parameters and channel and asked for a link.
                        AppsFlyerLib.getInstance().setAppInviteOneLink(afInviteOneLinkId)
                        linkGen.addParameters(value.params)
                        // The af_channel value is mapped through AppShareItemHelper.getPlatform
                        // before it becomes the link's channel.
                        linkGen.setChannel(AppShareItemHelper.getPlatform(channel))
                        linkGen.generateLink(ctx, object : CreateOneLinkHttpTask.ResponseListener {
                            override fun onResponse(shortLink: String?) {
                                // The callbacks lock on the shared shortLinks list, so the count
                                // and the list are updated by one callback at a time.
                                synchronized(shortLinks) {
                                    // Every response counts toward totalCount, even when the short
                                    // link is null or empty; only non-empty links are added to the
                                    // result.
                                    processCount++
                                    if (!shortLink.isNullOrEmpty()) {
                                        shortLinks.add(
                                            AppShareItemHelper.createShortenInviteLink(
                                                key,
                                                channel,
                                                shortLink,
                                                value.content ?: "",
                                                "",
                                                false
                                            )
                                        )
                                    }
                                }
                                // The callback that brings the count to totalCount resumes the
                                // caller. The isCompleted check and runCatching guard against
                                // resuming a continuation that has already completed. For example,
                                // with two channels where one returns a link and one errors, the
                                // caller resumes with a list of one link.
                                if (processCount == totalCount && !cancellableContinuation.isCompleted) {
                                    runCatching { cancellableContinuation.resume(shortLinks) }
                                }
                            }

                            // Errors only advance the count, so a failed channel is simply absent
                            // from the resumed list; if every channel fails, the caller gets an
                            // empty list.
                            override fun onResponseError(s: String?) {
                                synchronized(shortLinks) {
                                    processCount++
                                    if (processCount == totalCount && !cancellableContinuation.isCompleted) {
                                        runCatching { cancellableContinuation.resume(shortLinks) }
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * The result is the response's isSuccessful flag; the body is not inspected, and any exception
     * gives false.
     */
    override suspend fun rewardGift(params: LiveGiftParam): Boolean {
        return try {
            val response = apiV2.rewardGift(params)
            response.isSuccessful
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Failures give null, which getLiveShareShortLinks uses to skip that channel.
     */
    override suspend fun getLiveShareLinks(params: LiveShareParam): LiveShareLink? {
        return try {
            apiV2.getLiveShareLinks(params).getDataOrException(false)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Nothing is caught here, so a failed request or missing data reaches the caller as an
     * exception.
     */
    override suspend fun getReservationGift(params: LiveGiftParam): LiveCoupon {
        return apiV2.getReservationGift(params).getDataOrException()
    }

    /**
     * Returns the thumbUpNumber field of the response data; as in giveThumbsUp and
     * getVisitorVolume, errors propagate to the caller.
     */
    override suspend fun getThumbsUpNum(params: LiveIdParam): Int {
        return apiV2.getThumbsUpNum(params).getDataOrException(false).thumbUpNumber
    }

    override suspend fun giveThumbsUp(params: LiveIdParam): Int {
        return apiV2.giveThumbsUp(params).getDataOrException(false).thumbUpNumber
    }

    override suspend fun getVisitorVolume(params: LiveIdParam): Int {
        return apiV2.getVisitorVolume(params).getDataOrException(false).watchTheNumber
    }

    /**
     * Besides a response whose isSuccessful flag is set, an
     * ApiException.SuccessWithoutDataException also counts as a successful reservation; every
     * other exception gives false.
     */
    override suspend fun reserve(params: LiveIdParam): Boolean {
        return try {
            val response = apiV2.reserveLive(params)
            response.isSuccessful
        } catch (e: Exception) {
            e.printStackTrace()
            e is ApiException.SuccessWithoutDataException
        }

    }

    /**
     * Loads a single comment page directly, without paging, and exceptions propagate to the
     * caller.
     */
    override suspend fun getLiveCommentsByVideo(params: LiveCommentParams): ConversationPage {
        return apiV2.getLiveComments(params).getDataOrException(false)
    }

    override fun getLiveComments(params: LiveCommentParams): Flow<PagingData<Conversation>> {
        // Each load asks for 9 comments, and the next page is requested once the list is within 1
        // item of its loaded end; the given params also serve as the pager's initial key.
        return Pager(
            PagingConfig(pageSize = 9, prefetchDistance = 1),
            params
        ) {
            // Every new paging source starts again from page 1, whatever page the caller
            // passed in params.
            LiveCommentPagingSource(params.copy(page = 1))
        }.flow
    }

    override suspend fun sendLiveComment(params: AddLiveCommentParams): Boolean {
        return try {
            val response = apiV2.sendLiveComment(params)
            // Called only for the exceptions it may throw, and its data is discarded. A
            // SuccessWithoutDataException thrown here makes the method return true through the
            // catch below.
            response.getDataOrException()
            response.isSuccessful
        } catch (e: Exception) {
            e.printStackTrace()
            e is ApiException.SuccessWithoutDataException
        }
    }
}
