/*
 * Declares the remote source for app advertising: single AppAd slots, ColorfulAd lists looked up
 * by string or AdsParamsKey, redirection and invitation data, category ad indices, recommendation
 * goods and ad-space lists. Most members are suspend functions that must be called from a
 * coroutine. getProductsByColumn instead returns a Flow of PagingData, and the getCached methods
 * are plain calls. Nullable results leave callers to handle a missing ad or list.
 */
package com.taltevan.lovelywholesale.newversion.ads.datasource

import android.content.Context
import androidx.paging.PagingData
import com.taltevan.lovelywholesale.newversion.ads.data.AppAd
import com.taltevan.lovelywholesale.newversion.ads.data.TitleUrl
import com.taltevan.lovelywholesale.newversion.home.data.AdBasicCategoryIndex
import com.taltevan.lovelywholesale.newversion.home.data.AdSpacesParams
import com.taltevan.lovelywholesale.newversion.home.data.AdSpacesRecommendationResp
import com.taltevan.lovelywholesale.newversion.home.data.AdsParamsKey
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.data.GoodsAdSpacesFlow
import com.taltevan.lovelywholesale.newversion.home.data.GoodsRecommendationParams
import com.taltevan.lovelywholesale.newversion.home.data.ProductsPageList
import com.taltevan.lovelywholesale.newversion.home.data.RecommendationSourceKey
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.products.data.InnerProductAd
import com.taltevan.lovelywholesale.ui.home.model.Goods
import kotlinx.coroutines.flow.Flow

/**
 * 广告
 */
interface AdsRemoteDataSource {

    /**
     * The two splash lookups, this one and getSplashAd, are the only members that take an Android
     * Context.
     */
    suspend fun fetchSplashAd(context: Context): AppAd?

    suspend fun fetchLogoAd(): AppAd?

    suspend fun fetchCenterTabAd(): AppAd?

    suspend fun getUserCenterAd(): AppAd?

    suspend fun getUserCenterBanner(): List<ColorfulAd>?

    suspend fun getOrderListBanner(): AppAd?

    suspend fun getAds(key: AdsParamsKey): Map<String, List<ColorfulAd>>

    suspend fun getAdsByKey(key: String): List<ColorfulAd>?

    suspend fun getBottomRedirectParams(): RedirectionParams?

    suspend fun whatsInvitationCode(): TitleUrl?

    suspend fun getAdBasicIndies(): List<AdBasicCategoryIndex>

    suspend fun getCategoryAdBasicIndies(): List<AdBasicCategoryIndex>

    suspend fun getCategoryGroups(topCategoryId: String): List<String>

    suspend fun getRecommendationColumnGoods(key: RecommendationSourceKey): ProductsPageList

    /**
     * Not a suspend function: it only builds a Flow, and paging work happens while the Flow is
     * collected.
     */
    fun getProductsByColumn(
        pageSize: Int,
        key: RecommendationSourceKey,
    ): Flow<PagingData<Goods>>


    suspend fun getInnerProductAds(): List<InnerProductAd>

    suspend fun getSplashAd(context: Context): AppAd?

    suspend fun getHomeSliderAd(): AppAd?

    suspend fun getReviewAd(): AppAd?

    suspend fun getLogoAd(): AppAd?

    suspend fun getAdSpacesByType(key: AdSpacesParams): List<GoodsAdSpacesFlow>

    /**
     * These cached reads can be called outside a coroutine, unlike the suspend fetch and get
     * variants for the same logo, splash and center tab slots.
     */
    fun getCachedLogoAd(): AppAd?

    fun getCachedSplashAd(): AppAd?

    fun getCachedCenterTabAd(): AppAd?

    suspend fun getAdSpacesRecommendation(key: GoodsRecommendationParams): AdSpacesRecommendationResp

}
