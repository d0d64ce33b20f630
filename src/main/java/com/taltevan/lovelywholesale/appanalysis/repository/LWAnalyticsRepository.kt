/*
 * Fetches trigger parameters from the API, turns their values into strings and keeps the result in
 * a soft-referenced memory cache stamped with the fetch time. getCache drops the cached map once
 * five minutes have passed, and clear forces that by zeroing the timestamp. triggerEmarsys sends
 * two Emarsys custom events in order on an IO coroutine. It merges the cached or freshly fetched
 * parameters into the second event.
 */
package com.taltevan.lovelywholesale.appanalysis.repository

import com.emarsys.Emarsys
import com.taltevan.lovelywholesale.appanalysis.LWAnalytics
import com.taltevan.lovelywholesale.appanalysis.datasource.LWAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LWAnalyticsRepository : LWAnalyticsDataSource {

    private val api = ApiService.getInstance()
    /**
     * Holds the last fetched map; the garbage collector may release it under memory pressure, so a
     * null get() leads to a refetch.
     */
    private var softReference : SoftReference<Map<String, String>>? = null
    /**
     * Time in milliseconds of the last cache write; 0 means never written or cleared.
     */
    private var updatedTime: Long = 0
    /**
     * Event jobs launched here run on the IO dispatcher, off the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override suspend fun getTriggerParams(): Map<String, String>? {
        val cache = getCache()
        if (cache != null) return cache
        // Any exception from the request or from unwrapping yields an empty map, which is still
        // cached below, so a failure is not retried until expiry, clear() or collection.
        val data = try {
            val respAds = api.getTriggerParams()
            respAds.getDataOrException(false)
        } catch (e : Exception) {
            emptyMap()
        }
        // Values of any type become strings via toString(), e.g. 3 becomes "3".
        val map = mutableMapOf<String, String>().apply {
            data.forEach {
                this[it.key] = it.value.toString()
            }
        }
        updateCache(map)
        return map
    }

    private fun updateCache(map: Map<String, String>) {
        softReference = SoftReference(map)
        updatedTime = System.currentTimeMillis()
    }

    private fun getCache(): Map<String, String>? {
        val now = System.currentTimeMillis()
        val deltaTime = now - updatedTime
        // 5 * 60 * 1000 = 300000 ms; written at t, a read at t+299999 returns the map, a read at
        // t+300000 clears it. With updatedTime 0 the delta is the whole epoch time, so it always
        // expires.
        if (deltaTime >= 5 * 60 * 1000) {
            // Every 5 minutes, the memory cache object needs to be cleared, but the softreference still exists.
            //每隔5分钟，需要清空上次内存缓存对象，但是 softreference 还存在
            softReference?.clear()
        }

        return softReference?.get()
    }

    /**
     * Only resets the timestamp; the next getCache then sees an expired delta and clears the
     * reference.
     */
    override fun clear() {
        updatedTime = 0
    }

    override fun triggerEmarsys(pageType: String, isNewRegister: Boolean) {
        // Returns at once; both events are sent in order inside one coroutine.
        scope.launch {
            val campaignId = LWAnalytics.getCampaignId()
            // Each event has its own try, so a failure in the first still lets the second be sent;
            // errors are dropped silently.
            try {
                val unconditionalPopupTrigger: MutableMap<String, String> = LinkedHashMap()
                unconditionalPopupTrigger["fixed"] = "true"
                campaignId?.let {
                    unconditionalPopupTrigger["campaign_id"] = campaignId
                }
                Emarsys.trackCustomEvent(
                    "UnconditionalPopupTrigger",
                    unconditionalPopupTrigger
                )
            } catch (e: Exception) {

            }

            try {
                val conditionalPopupTrigger: MutableMap<String, String> = LinkedHashMap()

                val isLoggedIn = UsersManager.getInstance().isSigned
                conditionalPopupTrigger["pagetype"] = pageType
                conditionalPopupTrigger["isLoggin"] = isLoggedIn.toString()
                conditionalPopupTrigger["isNewRegister"] = isNewRegister.toString()
                val vipLevel: Int? =
                    UsersManager.getInstance().currentUser?.vipLevel
                // vipLevel is sent only for signed-in users with a known level.
                if (isLoggedIn && vipLevel != null) {
                    conditionalPopupTrigger["vipLevel"] = vipLevel.toString()
                }
                conditionalPopupTrigger["fixed"] = "true"
                campaignId?.let {
                    conditionalPopupTrigger["campaign_id"] = campaignId
                }
                // Server parameters are added last, so a server key such as fixed or campaign_id
                // overwrites the local value.
                val triggerParams = getTriggerParams()
                triggerParams?.let {
                    conditionalPopupTrigger.putAll(it)
                }
                Emarsys.trackCustomEvent(
                    "ConditionalPopupTrigger",
                    conditionalPopupTrigger
                )
            } catch (e: Exception) {

            }
        }
    }
}
