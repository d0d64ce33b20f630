/*
 * Loads ad placements from the remote API by position code and turns each placement's first
 * ColorfulAd into an AppAd through colorfulAdToAppAd. For the splash, logo and center-tab
 * placements, a fetch step compares the remote ad with the copy in AdsLocalRepository: it clears
 * the stored copy when the remote has none, and saves the remote ad when the two differ. The
 * matching getCached methods read that store synchronously and hide expired ads. Most other
 * members pass straight through to ApiService or ApiServiceV2. One method builds a Pager whose
 * paging source calls back into this repository.
 */
package com.taltevan.lovelywholesale.newversion.ads.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.newversion.ads.data.AppAd
import com.taltevan.lovelywholesale.newversion.ads.data.TitleUrl
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsLocalDataSource
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource
import com.taltevan.lovelywholesale.newversion.home.data.AdBasicCategoryIndex
import com.taltevan.lovelywholesale.newversion.home.data.AdBasicCategoryIndexType
import com.taltevan.lovelywholesale.newversion.home.data.AdSpacesParams
import com.taltevan.lovelywholesale.newversion.home.data.AdSpacesRecommendationResp
import com.taltevan.lovelywholesale.newversion.home.data.AdsParamsKey
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.data.GoodsAdSpacesFlow
import com.taltevan.lovelywholesale.newversion.home.data.GoodsRecommendationParams
import com.taltevan.lovelywholesale.newversion.home.data.ProductsPageList
import com.taltevan.lovelywholesale.newversion.home.data.RecommendationSourceKey
import com.taltevan.lovelywholesale.newversion.home.datasource.RecommendationColumnPagingSource
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.products.data.InnerProductAd
import com.taltevan.lovelywholesale.ui.home.model.Goods
import java.lang.ref.SoftReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@Singleton
class AdsRepository @Inject constructor() : AdsRemoteDataSource {
    /**
     * Each position code is both the key requested from the server and the key read from the
     * response map. For splash, logo and center tab it is also the key in the local store.
     */
    private val splashKey = "app-Splash" // APP splash 广告
    private val logoKey = "APP-Logo" // APP logo
    private val centerTabKey = "APP-TabCenterIcon"
    private val keyAppReview ="APP-Reviews" // APP Reviews 界面广告

    private val keyMeOrder = "APP-Me-OrderModule"
    private val keyMeUnderSetting = "APP-Me-underSetting"
    private val keyOrderListBanner = "APP-Order-Received" // APP Order 订单界面广告
    private val keySliderAd = "APP-home-Sidebar" // APP首页 广告

    private val apiV2 = ApiServiceV2.getInstance()
    private val api = ApiService.getInstance()
    private val localDataSource: AdsLocalDataSource = AdsLocalRepository()

    /**
     * There is no try/catch here, so anything thrown by getAds or getDataOrException reaches the
     * caller. A missing key or an empty list yields null.
     */
    override suspend fun getHomeSliderAd(): AppAd? {
        return api.getAds(AdsParamsKey(position_code = keySliderAd))
            .getDataOrException()[keySliderAd]
            ?.firstOrNull()
            ?.let { colorfulAdToAppAd(it) }
    }

    /**
     * Any Exception is printed and turned into null, so callers cannot tell a failed request from
     * a placement the response did not include.
     */
    override suspend fun getAdsByKey(key: String): List<ColorfulAd>? =
        try {
            AdsParamsKey(position_code = key)
                .let { getAds(it) }[key]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * Missing fields get defaults: ad_id becomes 0, and name and image become empty strings.
     * end_time is multiplied by 1000, so 60 becomes 60000. A null end_time becomes Long.MAX_VALUE,
     * the largest expiration value possible. The raw ad is kept as payload.
     */
    private fun colorfulAdToAppAd(remoteAd: ColorfulAd) =
        AppAd(
            adId = remoteAd.ad_id ?: 0,
            adName = remoteAd.ad_name ?: "",
            imageUrl = remoteAd.ad_image_link ?: "",
            redirectionParams = RedirectionParams(
                urlType = remoteAd.url_type,
                urlCode = remoteAd.url_code,
                urlId = remoteAd.url_id,
                redirectUrl = remoteAd.index_topic_url,
                title = remoteAd.ad_name,
                day = remoteAd.day,
                filterType = remoteAd.filter_type,
            ),
            expirationDate = remoteAd.end_time?.let{ it * 1000 }  ?: Long.MAX_VALUE,
            lastDisplayDate = 0L,
            payload = remoteAd
        )

    /**
     * The screen size in pixels comes from the application context and is sent with the request.
     * An ad whose ad_image_link is null is dropped, not shown without an image.
     */
    override suspend fun getSplashAd(context: Context): AppAd? {
        val displayMetrics = context.applicationContext.resources.displayMetrics

        return AdsParamsKey(
            position_code = splashKey,
            phoneResolutionWidth = displayMetrics.widthPixels,
            phoneResolutionHeight = displayMetrics.heightPixels
        ).let {
            api.getAds(it)
        }
            .getDataOrException()[splashKey]
            ?.firstOrNull()
            ?.takeIf { it.ad_image_link != null }
            ?.let(::colorfulAdToAppAd)
    }

    /**
     * The remote ad is always fetched first. A null result also wipes the stored copy, so
     * getCachedSplashAd returns null afterwards.
     */
    override suspend fun fetchSplashAd(context: Context): AppAd? {
        val remoteAd = getSplashAd(context)
        val localAd = localDataSource.getAppAd(splashKey)

        return when {
            remoteAd == null -> {
                localDataSource.clearAppAd(splashKey)
                null
            }
            // If the remote ad equals the stored copy by ==, nothing is reloaded or rewritten.
            remoteAd == localAd -> remoteAd
            else -> {
                // Memory caching is disabled for this request, so the load only warms Coil's other
                // caches before the ad is stored.
                val request =
                    ImageRequest.Builder(context)
                        .data(remoteAd.imageUrl)
                        .memoryCachePolicy(CachePolicy.DISABLED)
                        .build()
                // execute suspends until the load finishes, so the image is fetched before the ad
                // is saved. The result of the load is not checked.
                Coil.imageLoader(context).execute(request)
                localDataSource.saveAppAd(splashKey, remoteAd)
                remoteAd
            }
        }
    }

    /**
     * An expired ad is only hidden here. It stays in the store until a fetch replaces or clears
     * it.
     */
    override fun getCachedSplashAd(): AppAd? =
        localDataSource.getAppAd(splashKey)
            ?.takeUnless { it.isExpired() }

    override suspend fun getLogoAd(): AppAd? {
        return AdsParamsKey(position_code = logoKey)
            .let {
                api.getAds(it)
            }
            .getDataOrException()[logoKey]
            ?.firstOrNull()
            ?.let { colorfulAdToAppAd(it) }
    }

    /**
     * This follows the same reconcile rules as fetchSplashAd, but without preloading the image.
     */
    override suspend fun fetchLogoAd(): AppAd? {
        val remoteAd = getLogoAd()
        val localAd = localDataSource.getAppAd(logoKey)

        return when {
            remoteAd == null -> {
                localDataSource.clearAppAd(logoKey)
                null
            }
            remoteAd == localAd -> remoteAd
            else -> {
                localDataSource.saveAppAd(logoKey, remoteAd)
                remoteAd
            }
        }
    }

    override fun getCachedLogoAd(): AppAd? =
        localDataSource.getAppAd(logoKey)
            ?.takeUnless { it.isExpired() }

    /**
     * This is not part of AdsRemoteDataSource. Failures propagate the same way as in getLogoAd.
     */
    suspend fun getCenterTabAd(): AppAd?{
        return AdsParamsKey(position_code = centerTabKey)
            .let {
                api.getAds(it)
            }
            .getDataOrException()[centerTabKey]
            ?.firstOrNull()
            ?.let { colorfulAdToAppAd(it) }
    }

    /**
     * This follows the same reconcile rules as fetchLogoAd, keyed by centerTabKey.
     */
    override suspend fun fetchCenterTabAd(): AppAd? {
        val remoteAd = getCenterTabAd()
        val localAd = localDataSource.getAppAd(centerTabKey)

        return when {
            remoteAd == null -> {
                localDataSource.clearAppAd(centerTabKey)
                null
            }
            remoteAd == localAd -> remoteAd
            else -> {
                localDataSource.saveAppAd(centerTabKey, remoteAd)
                remoteAd
            }
        }
    }

    /**
     * This goes through getAdsByKey, so a failed request gives null instead of throwing.
     */
    override suspend fun getReviewAd(): AppAd? =
        keyAppReview.let { getAdsByKey(it) }?.firstOrNull()?.let(::colorfulAdToAppAd)

    override suspend fun getOrderListBanner(): AppAd? =
        keyOrderListBanner.let { getAdsByKey(it) }?.firstOrNull()?.let(::colorfulAdToAppAd)

    /**
     * This returns the whole list for the placement, not only its first ad.
     */
    override suspend fun getUserCenterBanner(): List<ColorfulAd>? =
        keyMeOrder.let { getAdsByKey(it) }

    override suspend fun getUserCenterAd(): AppAd? =
        keyMeUnderSetting.let { getAdsByKey(it) }?.firstOrNull()?.let(::colorfulAdToAppAd)

    override fun getCachedCenterTabAd(): AppAd?=
        localDataSource.getAppAd(centerTabKey)
            ?.takeUnless { it.isExpired() }

    override suspend fun whatsInvitationCode(): TitleUrl? =
        api.whatsInvitationCode().getDataOrException()

    /**
     * Errors are swallowed silently. displayMsgIfError is false, and any Exception becomes null.
     */
    override suspend fun getBottomRedirectParams(): RedirectionParams? =
        try {
            api.getBottomRedirectParams()
                .getDataOrException(displayMsgIfError = false)
        } catch (e: Exception) {
            null
        }

    /**
     * prefetchDistance 1 asks for the next page once loading reaches the last item of the current
     * page. Each time the data is invalidated, the factory lambda builds a new
     * RecommendationColumnPagingSource backed by this repository.
     */
    override fun getProductsByColumn(
        pageSize: Int,
        key: RecommendationSourceKey
    ): Flow<PagingData<Goods>> =
        Pager(
            config = PagingConfig(pageSize, prefetchDistance = 1),
            initialKey = key,
        ) {
            RecommendationColumnPagingSource(this)
        }.flow

    override suspend fun getAds(key: AdsParamsKey): Map<String, List<ColorfulAd>> =
        api.getAds(key).getDataOrException()

    override suspend fun getAdSpacesByType(key: AdSpacesParams): List<GoodsAdSpacesFlow> =
        api.getAdSpacesByType(key).getDataOrException()

    override suspend fun getAdBasicIndies(): List<AdBasicCategoryIndex> =
        api.getAdBasicIndies(AdBasicCategoryIndexType()).getDataOrException()

    /**
     * This matches getAdBasicIndies except that the type is built with 1 instead of its default.
     */
    override suspend fun getCategoryAdBasicIndies(): List<AdBasicCategoryIndex> =
        api.getAdBasicIndies(AdBasicCategoryIndexType(1)).getDataOrException()

    override suspend fun getAdSpacesRecommendation(key: GoodsRecommendationParams): AdSpacesRecommendationResp =
        api.getAdSpacesRecommendation(key).getDataOrException()

    /**
     * The body is the JSON object {"top_category_id": topCategoryId}, serialised to a string and
     * sent with no media type set.
     */
    override suspend fun getCategoryGroups(topCategoryId: String): List<String> =
        JSONObject().put("top_category_id", topCategoryId).toString()
            .toRequestBody()
            .let { api.getCategoryGroups(it).getDataOrException() }

    /**
     * This holds the last list from getInnerProductAds. Being a SoftReference, the garbage
     * collector may clear it when memory is low.
     */
    private var innerProductAdsRef: SoftReference<List<InnerProductAd>>? = null
    override suspend fun getInnerProductAds(): List<InnerProductAd> =
        apiV2.getInnerProductAds().getDataOrException()
            .also {
                // The reference is replaced after each successful call. A call that throws leaves
                // the previous value in place.
                innerProductAdsRef = SoftReference(it)
            }

    override suspend fun getRecommendationColumnGoods(key: RecommendationSourceKey): ProductsPageList =
        api.getRecommendationColumnGoods(key).getDataOrException()
}
