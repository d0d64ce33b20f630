/*
 * Fetches the product sharing settings from ApiService and turns server-supplied invite link
 * templates into short AppsFlyer links, one per sharing channel. The server call returns a map of
 * entries. On a background thread, each entry that carries an af_channel parameter starts an
 * asynchronous link request. Every success or error callback bumps a shared counter, and the
 * suspended caller is resumed with the collected links once the counter reaches the number of
 * requests.
 */
package com.taltevan.lovelywholesale.ui.product.repository

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.ShareInviteHelper
import com.google.gson.JsonObject
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.products.data.SharingSwitchResult
import com.taltevan.lovelywholesale.ui.product.AppShareItemHelper
import com.taltevan.lovelywholesale.ui.product.datasource.ShareDataSource
import com.taltevan.lovelywholesale.ui.product.model.ShortenInviteLink

import java.lang.ref.WeakReference

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.RequestBody.Companion.toRequestBody

import org.jetbrains.anko.doAsync

class ShareRepository(private val api: ApiService): ShareDataSource {

    override suspend fun getShareConfig(): SharingSwitchResult {
        return api.getShareResult().getDataOrException()
    }

    override suspend fun generateInviteLinks(
        context: Context,
        goodsId: Int,
        goodsName: String,
        goodsImg: String,
        isTestStyle: Boolean,
    ): List<ShortenInviteLink> {
        val body = JsonObject().run {
            addProperty("goodsId", goodsId)
            // isTestStyle is sent as the number 1 for true and 0 for false.
            addProperty("is_test_goods",  if(isTestStyle) 1 else 0)
            toString()
                .toRequestBody()
        }

        val appsflyerLinksResult = api.generateInviteLinks(body)
        // A null or empty link map skips link generation and falls through to the emptyList at the
        // end.
        return appsflyerLinksResult.link.takeIf {
            it.isNullOrEmpty().not()
        }?.let {
            // Held weakly so the background work does not keep the context alive; if it has been
            // released, no links are generated and the list is empty.
            val weakContext = WeakReference(context)
            suspendCancellableCoroutine<List<ShortenInviteLink>> { continuation ->
                doAsync {
                    // The number of entries that have a channel; each callback compares its running
                    // count with this before resuming.
                    val resultCount: Int = it.values.count { v -> v.params?.get("af_channel") != null }

                    val tmpContext = weakContext.get()
                    // Shared by all callbacks both as the answered-request counter and as the lock
                    // that guards it and the result list.
                    val index: Ref.IntRef = Ref.IntRef()
                    if (tmpContext == null) {
                        continuation.resume(emptyList())
                        return@doAsync
                    }
                    val shortenInviteItems = ArrayList<ShortenInviteLink>()
                    // With no channelled entries no callback would ever fire, so the caller is
                    // resumed here or it would stay suspended.
                    if (resultCount == 0) {
                        runCatching { continuation.resume(shortenInviteItems) }
                        return@doAsync
                    }
                    // The map key is passed on to each created item as its id.
                    for ((temp_id, linkValue) in it) {
                        linkValue.params?.get("af_channel")?.let { channel ->
                            val linkGenerator =
                                ShareInviteHelper.generateInviteUrl(tmpContext)
                            // The OneLink template is set on the shared AppsFlyer instance right
                            // before each request, so every request uses its own entry's
                            // templateId.
                            AppsFlyerLib.getInstance().setAppInviteOneLink(linkValue.templateId)
                            linkGenerator.addParameters(linkValue.params)
                            linkGenerator.channel = AppShareItemHelper.getPlatform(channel)
                            linkGenerator.generateLink(tmpContext,
                                object : CreateOneLinkHttpTask.ResponseListener {

                                    override fun onResponse(link: String?) {
                                        synchronized(index) {
                                            index.element++
                                            if (!link.isNullOrEmpty()) {
                                                // Items are added in callback order, not map order;
                                                // a null or empty link still counts as answered but
                                                // adds nothing. Example: with three channels where
                                                // one link comes back empty, the third callback
                                                // resumes the caller with two items.
                                                shortenInviteItems.add(
                                                    AppShareItemHelper.createShortenInviteLink(
                                                        temp_id,
                                                        channel,
                                                        link,
                                                        goodsName,
                                                        goodsImg,
                                                    )
                                                )
                                            }
                                        }

                                        // Resume once every requested link has answered
                                        if (index.element == resultCount
                                            && !continuation.isCompleted
                                        ) {
                                            // runCatching absorbs the exception resume throws if
                                            // the continuation has already been resumed.
                                            runCatching { continuation.resume(shortenInviteItems) }
                                        }
                                    }

                                    // Errors also count toward resultCount, so a failed request
                                    // cannot keep the caller waiting; the caller gets whichever
                                    // links succeeded.
                                    override fun onResponseError(error: String?) {
                                        synchronized(index) {
                                            index.element++
                                            if (index.element == resultCount
                                                && !continuation.isCompleted
                                            ) {
                                                runCatching { continuation.resume(shortenInviteItems) }
                                            }
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        } ?: emptyList()
    }

}
