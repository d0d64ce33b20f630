/*
 * Product data access for the products feature. Most methods send one network call, either through
 * the injected ApiService or through the ApiServiceV2 singleton, and unwrap the response with
 * getDataOrException. Search and recommendation lists are returned as Paging 3 flows whose first
 * key is the caller's params object. Photo search runs two calls in order: it uploads the image,
 * then searches by the path that the upload returns. Hawk storage holds the state for the
 * search-tips prompt, and two formatters build the quarter-price installment text.
 */
package com.taltevan.lovelywholesale.newversion.products.repository

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.format.DateUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.orhanobut.hawk.Hawk
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2
import com.taltevan.lovelywholesale.newversion.products.data.LWHashtag
import com.taltevan.lovelywholesale.newversion.products.data.LWLabel
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductParams
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductsResult
import com.taltevan.lovelywholesale.newversion.products.data.ProductSnParams
import com.taltevan.lovelywholesale.newversion.products.data.ProductsFilterConditions
import com.taltevan.lovelywholesale.newversion.products.data.ProductsFilterResult
import com.taltevan.lovelywholesale.newversion.products.data.RecommendProductsParams
import com.taltevan.lovelywholesale.newversion.products.data.SearchByPhotoParams
import com.taltevan.lovelywholesale.newversion.products.data.UploadPhotoParams
import com.taltevan.lovelywholesale.newversion.products.datasource.ProductsDataSource
import com.taltevan.lovelywholesale.newversion.products.datasource.RecommendProductsPagingSource
import com.taltevan.lovelywholesale.newversion.products.datasource.SearchingProductsPagingSource
import com.taltevan.lovelywholesale.newversion.shopping.data.ProductIdParam
import com.taltevan.lovelywholesale.ui.home.model.Goods
import com.taltevan.lovelywholesale.ui.product.model.ProductFAQ
import com.taltevan.lovelywholesale.ui.product.model.ProductFAQParams

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import androidx.paging.PagingSource

class ProductsRepository(private val api: ApiService) : ProductsDataSource {

    /**
     * Hawk key for the permanent opt-out flag. markDoNotShowSearch writes it, and
     * shouldShowSearchProductsTips checks it before anything else.
     */
    private val tipsKey: String = "DO_NOT_SHOW_SEARCH_PRODUCTS"
    /**
     * Hawk key for the epoch millis of the last tip display. When it is absent the default is 0,
     * which DateUtils.isToday reports as not today, so the first call shows the tip.
     */
    private val tipsTime: String = "SEARCH_TIPS_SHOWN_TIME"

    override suspend fun getProductInfoQuick(params: ProductIdParam): LWProductInfo {
        return api.getProductInfoQuick(params).getDataOrException()
    }

    override suspend fun getProductInfoById(id: Int): LWProductInfo {
        // The body is built by string interpolation. This gives valid JSON only because id is an
        // Int.
        val json = "{\"goods_id\":$id}"
        return api.getProductInfo(json.toRequestBody()).getDataOrException()
    }

    override suspend fun getProductInfoInCart(params: ProductIdParam): LWProductInfo {
        return api.getProductInfoInCart(params).getDataOrException()
    }

    override suspend fun getProductInfoBySn(sn: String): LWProductInfo {
        // JSONObject escapes the serial number, so quotes or backslashes in sn cannot break the
        // body.
        val json = JSONObject().put("goods_sn", sn).toString()
        return api.getProductInfo(json.toRequestBody()).getDataOrException()
    }

    override suspend fun getMostSearchedHashtags(): List<LWHashtag> {
        return api.getMostSearchedHashtags().getDataOrException()
    }

    override suspend fun getOtherFilterCondition(): LWLabel {
        return api.getOtherFilterCondition().getDataOrException()
    }

    override suspend fun filterProducts(key: ProductsFilterConditions): ProductsFilterResult {
        return api.filterProducts(key).getDataOrException()
    }

    override suspend fun getFAQ(params: ProductFAQParams): ProductFAQ {
        return api.getProductFAQ(params).getDataOrException(false)
    }

    override suspend fun recommendProducts(sn: String): List<Goods> {
        val params = ProductSnParams(sn)
        return api.recommendProducts(params).getDataOrException()
    }

    override suspend fun getTestStyleProductInfo(goodsId: Int): LWProductInfo {
        val body = "{\"ID\":${goodsId}}"
        // The V2 response is converted, so callers get the same LWProductInfo type as from
        // getProductInfoById.
        return ApiServiceV2.getInstance().getTestStyleProductInfo(body).getDataOrException().convert()
    }

    override suspend fun isTestStyleProductCollected(goodsId: Int): Boolean {
        // The server reports collection as an integer flag. Only the value 1 counts as collected,
        // and any other value gives false.
        return ApiServiceV2.getInstance().getTestStyleProductCollectStatus(goodsId.toString())
            .getDataOrException().isCollected == 1
    }

    override suspend fun recommendTestStyleProducts(catId: String, goodsSn: String): List<Goods> {
        val params = RecommendProductsParams.createDefaultMap(catId, goodsSn)
        return ApiServiceV2.getInstance().recommendProducts(params).getDataOrException()
    }

    override suspend fun recommendProductsMayLike(params: RecommendProductsParams): Flow<PagingData<Goods>> {
        // With prefetchDistance 1, the next page of 8 is requested only when the list is within
        // one item of its end. The factory builds a fresh source each time the Pager asks for one.
        return Pager(
            config = PagingConfig(pageSize = 8, prefetchDistance = 1),
            initialKey = params,
            pagingSourceFactory = { RecommendProductsPagingSource() }
        ).flow
    }

    override suspend fun uploadPhoto(imageBase64: String): String {
        return ApiServiceV2.getInstance().uploadPhoto(UploadPhotoParams(imageBase64)).getDataOrException().realPath
    }

    override suspend fun searchProducts(params: LWSearchProductParams): Flow<PagingData<LWSearchProductsResult.Search>> {
        // The page size comes from the caller's params instead of being fixed as in the
        // recommendation pager.
        return Pager(
            config = PagingConfig(pageSize = params.pageSize, prefetchDistance = 1),
            initialKey = params,
            pagingSourceFactory = { SearchingProductsPagingSource() }
        ).flow
    }

    override suspend fun searchProducts(
        params: LWSearchProductParams,
        pagingSource: PagingSource<LWSearchProductParams, LWSearchProductsResult.Search>
    ): Flow<PagingData<LWSearchProductsResult.Search>> {
        // The factory hands back the caller's own instance on every call, so the caller decides
        // how that source is created and loads.
        return Pager(
            config = PagingConfig(pageSize = params.pageSize, prefetchDistance = 1),
            initialKey = params,
            pagingSourceFactory = { pagingSource }
        ).flow
    }

    override suspend fun searchProductsByLocalPhoto(imageBase64: String): LWSearchProductsResult {
        // The path returned by the upload is passed on as the search URL, so the search starts
        // only after the upload returns.
        val photoUrl = uploadPhoto(imageBase64)
        return searchProductsByRemotePhoto(photoUrl)
    }

    override suspend fun searchProductsByRemotePhoto(url: String): LWSearchProductsResult {
        val params = SearchByPhotoParams(url)
        return api.searchProductsByPhoto(params).getDataOrException()
    }

    // Shown at most once a day, unless the user opted out.
    override fun shouldShowSearchProductsTips(): Boolean {
        // Once the user opts out, the method returns early and the stored time is never touched
        // again.
        val showed: Boolean = Hawk.get(tipsKey, false)
        if (showed) return false

        // Checking has a side effect: a true result stores the current time, so a second call on
        // the same day returns false. For example, if the tip was last shown yesterday, the first
        // call today shows it and stores now, and the next call today is suppressed.
        val time: Long = Hawk.get(tipsTime, 0L)
        val shouldShow = !DateUtils.isToday(time)
        if (shouldShow) {
            Hawk.put(tipsTime, System.currentTimeMillis())
        }
        return shouldShow
    }

    override fun markDoNotShowSearch() {
        // Nothing in this class clears the flag, so the opt-out lasts as long as the Hawk storage
        // does.
        Hawk.put(tipsKey, true)
    }

    private fun getKlarnaMessagingUrl(price: Double): String {
        // The price is written with Double's toString, so 59.99 becomes price=59.99 and 60.0
        // becomes price=60.0.
        return "https://app.store.example/paymentInstallment" +
                "?currency=${ConfigManager.getInstance().currency.symbol}" +
                "&price=${price}"
    }

    override fun getKlarnaMessaging(context: Context, price: Double, onClick: (String) -> Unit): CharSequence {
        // The price is split into four installments and rounded to two places, so 59.99 / 4 =
        // 14.9975 is shown as 15.00. String.format uses the default locale, so the decimal
        // separator may be a comma.
        val s = String.format("%.2f", (price / 4))
        val s1 =
            context.getString(
                R.string.klarnaMessaging,
                "${ConfigManager.getInstance().currency.symbol}${s}"
            )
        val s2 = context.getString(R.string.lwLearnMore)
        // The learn-more text follows the message directly, with no separator added.
        val raw = s1 + s2
        val spanned = SpannableStringBuilder(raw)

        val fcsLearn = ContextCompat.getColor(context, R.color.martini)
        val fcsLabel = ContextCompat.getColor(context, R.color.martini)

        // A tap sends the installment URL to the caller's callback and then records the click for
        // analytics. updateDrawState replaces the default link styling with the martini color and
        // an underline.
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke(getKlarnaMessagingUrl(price))
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = fcsLearn
                ds.isUnderlineText = true
            }
        }

        // The end index is exclusive and is set one short of s1's length, so the last character of
        // s1 is left uncolored. For example, if s1 has 30 characters, indices 0 to 28 are colored.
        spanned.setSpan(ForegroundColorSpan(fcsLabel), 0, s1.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The clickable range starts at the first place s2's text appears in raw and runs to the
        // end. That start equals s1.length unless s1 itself contains s2's text.
        spanned.setSpan(clickSpan, raw.indexOf(s2), raw.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanned
    }

    override fun getAfterpayMessaging(context: Context, price: Double): CharSequence {
        // This uses the same quarter-price formatting as the Klarna text, but returns a plain
        // string with no spans or click handling.
        val s = String.format("%.2f", (price / 4))
        return context.getString(R.string.afterpayMessaging, "${ConfigManager.getInstance().currency.symbol}${s}")
    }
}
