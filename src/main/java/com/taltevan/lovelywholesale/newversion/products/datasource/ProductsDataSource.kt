/*
 * Declares the data operations the product screens call: filter lookups and filtering, keyword and
 * photo search, product detail lookups, recommendations, the search-tips flag, trending hashtags,
 * pay-later text and FAQ. Most methods are suspend functions. The tips flag, markDoNotShowSearch
 * and the two messaging builders are not. Paged results come back as Flow<PagingData>, and the two
 * paging sources in this package use the matching key and item types.
 */
package com.taltevan.lovelywholesale.newversion.products.datasource

import android.content.Context

import androidx.paging.PagingData
import androidx.paging.PagingSource

import com.taltevan.lovelywholesale.newversion.products.data.LWHashtag
import com.taltevan.lovelywholesale.newversion.products.data.LWLabel
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductParams
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductsResult
import com.taltevan.lovelywholesale.newversion.products.data.ProductsFilterConditions
import com.taltevan.lovelywholesale.newversion.products.data.ProductsFilterResult
import com.taltevan.lovelywholesale.newversion.products.data.RecommendProductsParams
import com.taltevan.lovelywholesale.newversion.shopping.data.ProductIdParam
import com.taltevan.lovelywholesale.ui.home.model.Goods
import com.taltevan.lovelywholesale.ui.product.model.ProductFAQ
import com.taltevan.lovelywholesale.ui.product.model.ProductFAQParams

import kotlinx.coroutines.flow.Flow

interface ProductsDataSource {

    /**
     * 检查当前类目下的filter信息等
     * */
    suspend fun getOtherFilterCondition(): LWLabel

    /**
     * 提交筛选条件，得到结果
     * */
    suspend fun filterProducts(key: ProductsFilterConditions): ProductsFilterResult

    /**
     * 根据搜索条件搜索所有的产品
     * */
    suspend fun searchProducts(params: LWSearchProductParams): Flow<PagingData<LWSearchProductsResult.Search>>

    /**
     * Overload that takes a caller-supplied PagingSource with the same key and item types.
     * SearchingProductsPagingSource fits this signature, so a caller that keeps a reference to it
     * can read its public response field after each load.
     */
    suspend fun searchProducts(
        params: LWSearchProductParams,
        pagingSource: PagingSource<LWSearchProductParams, LWSearchProductsResult.Search>,
    ): Flow<PagingData<LWSearchProductsResult.Search>>

    /**
     * 上传photo到服务器
     * return url
     * */
    suspend fun uploadPhoto(imageBase64: String): String

    /**
     * 通过本地photo搜索产品
     * return data
     * */
    suspend fun searchProductsByLocalPhoto(imageBase64: String): LWSearchProductsResult

    /**
     * 通过网络photo搜索产品
     * return data
     * */
    suspend fun searchProductsByRemotePhoto(url: String): LWSearchProductsResult

    /**
     * 通过SN 搜索产品
     * */
    suspend fun getProductInfoBySn(sn: String): LWProductInfo

    /**
     * 通过ID 搜索产品
     * */
    suspend fun getProductInfoById(id: Int): LWProductInfo

    /**
     * 通过ID 搜索购物车里面产品
     * */
    suspend fun getProductInfoInCart(params: ProductIdParam): LWProductInfo

    /**
     * Takes the same ProductIdParam as getProductInfoInCart and yields the same LWProductInfo
     * type.
     */
    suspend fun getProductInfoQuick(params: ProductIdParam): LWProductInfo

    suspend fun recommendProducts(sn: String): List<Goods>

    /**
     * Paged form of recommendations. Its RecommendProductsParams key matches
     * RecommendProductsPagingSource.
     */
    suspend fun recommendProductsMayLike(params: RecommendProductsParams): Flow<PagingData<Goods>>

    /**
     * The test-style group keys recommendations by category id and goods SN, and keys detail and
     * collected state by an Int goods id.
     */
    suspend fun recommendTestStyleProducts(catId: String, goodsSn: String): List<Goods>

    suspend fun getTestStyleProductInfo(goodsId: Int): LWProductInfo

    suspend fun isTestStyleProductCollected(goodsId: Int): Boolean

    /**
     * 是否显示搜索产品提示
     * */
    fun shouldShowSearchProductsTips(): Boolean

    /**
     * Pairs with shouldShowSearchProductsTips. Both run synchronously, so neither can do
     * suspending work.
     */
    fun markDoNotShowSearch()

    /**
     * 返回搜索热词
     * */
    suspend fun getMostSearchedHashtags(): List<LWHashtag>

    /**
     * Builds display text for the given price. onClick receives a String parameter named order.
     */
    fun getKlarnaMessaging(
        context: Context,
        price: Double,
        onClick: (order: String) -> Unit,
    ): CharSequence

    fun getAfterpayMessaging(
        context: Context,
        price: Double,
    ): CharSequence

    suspend fun getFAQ(params: ProductFAQParams): ProductFAQ
}
