/*
 * Declares the app's network API as a Retrofit-style interface, with one shared implementation
 * built lazily and exposed through the companion. Nearly every call is a POST to the same path,
 * and the server operation is picked by the method query parameter. The URL and request body are
 * chosen per call: typed bodies for some calls, raw RequestBody for others, and no body for many.
 * Most suspend calls unwrap to ApiResponse<T>. A few return raw payloads, JsonObject, an RxJava
 * Observable or a Call, and their callers handle the result themselves. The first access to the
 * instance reads App.instance, so that must already be set.
 */
package com.taltevan.lovelywholesale.newversion.net

import com.google.gson.JsonObject
import com.taltevan.lovelywholesale.App
import com.taltevan.lovelywholesale.bean.CurrencyResp
import com.taltevan.lovelywholesale.bean.HomeGuessYouLikeBean
import com.taltevan.lovelywholesale.bean.OrderData
import com.taltevan.lovelywholesale.dropin.ActionDetailCallParams
import com.taltevan.lovelywholesale.dropin.PaymentCallParams
import com.taltevan.lovelywholesale.net.RetrofitClient
import com.taltevan.lovelywholesale.newversion.ads.data.TitleUrl
import com.taltevan.lovelywholesale.newversion.comment.data.NegativeLabelResponse
import com.taltevan.lovelywholesale.newversion.comment.data.OrdersReviewedResponse
import com.taltevan.lovelywholesale.newversion.comment.data.OrdersToBeReviewResponse
import com.taltevan.lovelywholesale.newversion.comment.data.OrdersToBeReviewTips
import com.taltevan.lovelywholesale.newversion.comment.data.PostReviewResult
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewListResp
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewPageKey
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewKey
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewPageKey
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewPointsConfig
import com.taltevan.lovelywholesale.newversion.config.data.LWFieldsParams
import com.taltevan.lovelywholesale.newversion.config.data.RegionTreeParams
import com.taltevan.lovelywholesale.newversion.config.data.remote.CountryResp
import com.taltevan.lovelywholesale.newversion.config.data.remote.GuideList
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionCurrency
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionItem
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionTreeResp
import com.taltevan.lovelywholesale.newversion.config.data.remote.RemoteVersionData
import com.taltevan.lovelywholesale.newversion.coupons.data.AvailablePaymentCouponReqParams
import com.taltevan.lovelywholesale.newversion.coupons.data.CouponExchangeParams
import com.taltevan.lovelywholesale.newversion.coupons.data.CouponExchangeResult
import com.taltevan.lovelywholesale.newversion.coupons.data.CouponsResp
import com.taltevan.lovelywholesale.newversion.coupons.data.PaymentCouponsResp
import com.taltevan.lovelywholesale.newversion.data.HomeRecommendationIndex
import com.taltevan.lovelywholesale.newversion.data.PaypalLoginUrl
import com.taltevan.lovelywholesale.newversion.data.RemoteUserResp
import com.taltevan.lovelywholesale.newversion.freightstrategy.data.FreightStrategyApiResponse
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
import com.taltevan.lovelywholesale.newversion.home.data.UserPreferenceResp
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.payment.data.BillingAddressReq
import com.taltevan.lovelywholesale.newversion.payment.data.FirstGiveResp
import com.taltevan.lovelywholesale.newversion.payment.data.LWPaymentMethodsResponse
import com.taltevan.lovelywholesale.newversion.payment.data.OrderSNRequest
import com.taltevan.lovelywholesale.newversion.payment.data.PPFastConfig
import com.taltevan.lovelywholesale.newversion.payment.data.PaymentRedirection
import com.taltevan.lovelywholesale.newversion.payment.data.PaymentReq
import com.taltevan.lovelywholesale.newversion.payment.orders.data.ChangeOrderStatusResult
import com.taltevan.lovelywholesale.newversion.payment.orders.data.DiscountReq
import com.taltevan.lovelywholesale.newversion.payment.orders.data.DiscountResult
import com.taltevan.lovelywholesale.newversion.payment.orders.data.OrderListParams
import com.taltevan.lovelywholesale.newversion.payment.orders.data.PaypalCheckOutToken
import com.taltevan.lovelywholesale.newversion.payment.orders.data.SettlementSummary
import com.taltevan.lovelywholesale.newversion.payment.stripe.MyStripeOrder
import com.taltevan.lovelywholesale.newversion.products.data.LWHashtag
import com.taltevan.lovelywholesale.newversion.products.data.LWInventory
import com.taltevan.lovelywholesale.newversion.products.data.LWLabel
import com.taltevan.lovelywholesale.newversion.products.data.LWPointSummary
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductParams
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductsResult
import com.taltevan.lovelywholesale.newversion.products.data.ProductSnParams
import com.taltevan.lovelywholesale.newversion.products.data.ProductsFilterConditions
import com.taltevan.lovelywholesale.newversion.products.data.ProductsFilterResult
import com.taltevan.lovelywholesale.newversion.products.data.SearchByPhotoParams
import com.taltevan.lovelywholesale.newversion.products.data.SharingSwitchResult
import com.taltevan.lovelywholesale.newversion.shopping.data.AddCartParams
import com.taltevan.lovelywholesale.newversion.shopping.data.CartItemParam
import com.taltevan.lovelywholesale.newversion.shopping.data.CartNumber
import com.taltevan.lovelywholesale.newversion.shopping.data.DeleteCartItemParam
import com.taltevan.lovelywholesale.newversion.shopping.data.DeleteWishItemsParam
import com.taltevan.lovelywholesale.newversion.shopping.data.EditCartParams
import com.taltevan.lovelywholesale.newversion.shopping.data.LWFavoriteParams
import com.taltevan.lovelywholesale.newversion.shopping.data.LWShoppingCart
import com.taltevan.lovelywholesale.newversion.shopping.data.ProductIdParam
import com.taltevan.lovelywholesale.newversion.shopping.data.SelectCartItemParam
import com.taltevan.lovelywholesale.newversion.shopping.data.TypeParam
import com.taltevan.lovelywholesale.newversion.shopping.data.WishListResp
import com.taltevan.lovelywholesale.newversion.shopping.data.WishPageKey
import com.taltevan.lovelywholesale.newversion.users.UserCenterInfo
import com.taltevan.lovelywholesale.ui.category.data.CategoryDataKey
import com.taltevan.lovelywholesale.ui.category.data.CategoryPageData
import com.taltevan.lovelywholesale.ui.home.model.Goods
import com.taltevan.lovelywholesale.ui.product.model.ProductAFShareLinksResponse
import com.taltevan.lovelywholesale.ui.product.model.ProductFAQ
import com.taltevan.lovelywholesale.ui.product.model.ProductFAQParams

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each abstract member maps to one HTTP request: the annotation gives the verb, the path or query,
 * and any headers, and the parameter annotations say which argument becomes the body, query or
 * URL. Most members are suspend functions: they suspend the calling coroutine until the response
 * is decoded, and a failed call surfaces as a thrown exception rather than a return value.
 */
interface ApiService {
    /**
     * Gives callers a single shared implementation without building it themselves. Every path
     * through this companion returns the same object held by Creator.
     */
    companion object {
        /**
         * On the JVM the property getter and the explicit getInstance() function below would both
         * compile to getInstance() and clash. Renaming the getter to instance() avoids that, and
         * Java code can then reach the object through either name on the companion.
         */
        @get:JvmName("instance")
        val instance = Creator.holder
        /**
         * Returns the same object as the instance property. It exists so callers can use
         * method-call syntax, and it never builds a new implementation.
         */
        fun getInstance() = instance
    }

    /**
     * A holder object: Kotlin initializes it only when it is first referenced, and JVM class
     * initialization runs once even under concurrent first access. That guarantees create() runs a
     * single time and only when the API is first needed.
     */
    private object Creator {
        /**
         * Computed once, during Creator's initialization. Later reads return this stored value and
         * never rebuild the client.
         */
        val holder = create()
        /**
         * Private, so the holder field is the only way to obtain the implementation and no second
         * copy can be created from outside.
         */
        private fun create(): ApiService {
            // Passes App.instance to RetrofitClient.getInstance and asks the result to generate
            // the implementation of this interface. Touching the holder before App.instance is
            // available would fail here and leave Creator uninitialized.
            return RetrofitClient.getInstance(App.instance).create(ApiService::class.java)
        }
    }

    // 上报配置字段
    @POST("/api/lw_app_api/app?method=ec.set.shence_token")
    suspend fun uploadConfig(@Body params: LWFieldsParams)

    @POST("/api/lw_app_api/app?method=ec.get.new.target")
    suspend fun getBottomRedirectParams(): ApiResponse<RedirectionParams>

    // 获取签到、登录指引消息
    @POST("/api/lw_app_api/app?method=ec.get.getLoginBoot")
    suspend fun getGuideMessage(): ApiResponse<GuideList>

    // 首页背景色彩广告
    @POST("/api/lw_app_api/app?method=ec.index.appIndexAd")
    suspend fun getAds(@Body body: AdsParamsKey): ApiResponse<Map<String, List<ColorfulAd>>>

    // 首页各个板块
    @POST("/api/lw_app_api/app?method=ec.index.appHomeConfig")
    suspend fun getAdSpacesByType(@Body body: AdSpacesParams): ApiResponse<List<GoodsAdSpacesFlow>>

    /** ad_basic_category相关 */
    // 首页 "热卖分类" 索引
    @POST("/api/lw_app_api/app?method=ec.index.appIndexTopCategory")
    suspend fun getAdBasicIndies(@Body key: AdBasicCategoryIndexType): ApiResponse<List<AdBasicCategoryIndex>>

    // 首页 "为您推荐" 索引
    @POST("/api/lw_app_api/app?method=ec.get.getIndexCategory")
    suspend fun getRecommendationIndies(): ApiResponse<List<HomeRecommendationIndex>>

    // 首页 "为您推荐" 商品列表
    @POST("/api/lw_app_api/app?method=ec.index.appHomeGoodsConfig")
    suspend fun getRecommendationColumnGoods(@Body body: RecommendationSourceKey): ApiResponse<ProductsPageList>

    // 最新版本信息
    @POST("/api/lw_app_api/app?method=ec.get.version")
    suspend fun getLatestVersion(): ApiResponse<RemoteVersionData>

    // 首页商品推荐
    @POST("/api/lw_app_api/app?method=ec.index.appIndexTopic")
    suspend fun getAdSpacesRecommendation(@Body body: GoodsRecommendationParams): ApiResponse<AdSpacesRecommendationResp>

    /**
     * Takes a raw RequestBody, so the caller chooses both the content and its media type. The
     * server receives nothing beyond what the caller encoded.
     */
    @POST("/api/lw_app_api/app?method=ec.get.appGuessYouLike")
    suspend fun getRecommendationByKey(@Body body: RequestBody): ApiResponse<HomeGuessYouLikeBean>

    /**
     * Sends no parameters, so the result can depend only on what the request carries outside the
     * body, such as headers added by the client.
     */
    @POST("/api/lw_app_api/app?method=ec.user.preference")
    suspend fun getUserPreference(): ApiResponse<UserPreferenceResp>

    /**
     * The payload is decoded into an untyped map. Callers must cast each value to the type they
     * expect, and a value of another shape only shows up as a failure at that cast.
     */
    @POST("/api/lw_app_api/app?method=ec.get.emarsys.trigger")
    suspend fun getTriggerParams(): ApiResponse<Map<String, Any>>

    // 购物车
    @POST("/api/lw_app_api/app?method=ec.get.shoppingCart")
    suspend fun getShoppingCart(): ApiResponse<LWShoppingCart>

    // 选择购物车中的商品
    @POST("/api/lw_app_api/app?method=ec.get.selectedCart")
    suspend fun selectCartItems(@Body param: SelectCartItemParam): ApiResponse<Any>

    // 编辑购物车商品数量
    @POST("/api/lw_app_api/app?method=ec.cart.saveShoppingGoodsNumber")
    suspend fun editCartItemCount(@Body param: CartItemParam): ApiResponse<Any>

    // 收藏商品
    @POST("/api/lw_app_api/app?method=ec.collect")
    suspend fun toggleFavoriteProduct(@Body param: LWFavoriteParams): ApiResponse<TypeParam>

    // 删除购物车中的商品
    @POST("/api/lw_app_api/app?method=ec.cart.delShoppingCart")
    suspend fun deleteCartItem(@Body param: DeleteCartItemParam): ApiResponse<LWShoppingCart>

    /**
     * Although the path names a user location, the result is decoded as RegionCurrency, the same
     * type the two switch calls below return. Region and currency therefore come back together in
     * one object.
     */
    @POST("/api/lw_app_api/app?method=ec.app.getUserLocation")
    suspend fun getCurrentSupportedCurrency(): ApiResponse<RegionCurrency>

    /**
     * Lists the currencies the caller can pick from; switchSupportedCurrency then applies one of
     * them.
     */
    @POST("/api/lw_app_api/app?method=ec.huilv.getHuilvData")
    suspend fun getSupportedCurrencyList(): ApiResponse<CurrencyResp>

    /**
     * Returns every selectable region as a list. An empty list is valid input to the caller and is
     * not an error.
     */
    @POST("/api/lw_app_api/app?method=ec.app.getLocationList")
    suspend fun getSupportedRegionList(): ApiResponse<List<RegionItem>>

    /**
     * Returns a single CountryResp wrapper rather than a bare list, unlike getSupportedRegionList
     * above.
     */
    @POST("/api/lw_app_api/app?method=ec.app.getCountryList")
    suspend fun getCountryList(): ApiResponse<CountryResp>

    /**
     * The caller encodes the chosen currency into a raw body. The reply is a fresh RegionCurrency
     * that the caller can use to refresh both region and currency state at once.
     */
    @POST("/api/lw_app_api/app?method=ec.huilv.saveHuiLv")
    suspend fun switchSupportedCurrency(@Body body: RequestBody): ApiResponse<RegionCurrency>

    /**
     * Mirrors switchSupportedCurrency: a raw body in and RegionCurrency out. Switching region can
     * therefore also change the currency the caller shows.
     */
    @POST("/api/lw_app_api/app?method=ec.app.switchLocation")
    suspend fun switchSupportedRegion(@Body body: RequestBody): ApiResponse<RegionCurrency>

    /**
     * A generic escape hatch for operations that have no dedicated member. The method argument is
     * sent as the method query parameter, and Retrofit URL-encodes it. The reply is returned as a
     * bare JsonObject, so the caller reads any status or data fields itself.
     */
    @POST("/api/lw_app_api/app")
    suspend fun postWithMethod(@Query("method") method: String, @Body body: RequestBody): JsonObject

    /**
     * The request header asks any HTTP cache to skip stored copies and go back to the server. No
     * other member in this interface sets it. The result is the raw FreightStrategyApiResponse,
     * with no ApiResponse envelope around it.
     */
    @Headers("Cache-Control:no-cache,max-age=0")
    @POST("/api/lw_app_api/app?method=ec.get.freeShipping")
    suspend fun getShippingFeeTips(): FreightStrategyApiResponse

    /**
     * OrderListParams selects which orders to return, and the matching OrderData arrives inside
     * the standard envelope.
     */
    @POST("/api/lw_app_api/app?method=ec.order.getOrderData")
    suspend fun getOrderList(@Body params: OrderListParams): ApiResponse<OrderData>

    /**
     * Sends the discount choice as a typed DiscountReq and returns the recomputed DiscountResult.
     */
    @POST("/api/lw_app_api/app?method=ec.settl.changeNew")
    suspend fun orderDiscount(@Body body: DiscountReq): ApiResponse<DiscountResult>

    /**
     * Unlike orderDiscount, it takes a raw RequestBody, so the caller must encode the settlement
     * fields itself. It returns a SettlementSummary.
     */
    @POST("/api/lw_app_api/app?method=ec.get.settlement")
    suspend fun orderSettlement(@Body body: RequestBody): ApiResponse<SettlementSummary>

    /**
     * The reply is typed Any, so callers can rely only on the envelope, not on a specific payload
     * shape.
     */
    @POST("/api/lw_app_api/app?method=ec.app.saveBillingAddress")
    suspend fun saveBillingAddress(@Body req: BillingAddressReq): ApiResponse<Any>

    /**
     * Starts payment from a PaymentReq and returns a PaymentRedirection, the same type
     * makePaymentOrRedirectFromOrder below returns.
     */
    @POST("/api/lw_app_api/app?method=ec.pay.checkoutNew")
    suspend fun makePayment(@Body req: PaymentReq): ApiResponse<PaymentRedirection>

    /**
     * Works from an existing order: only the order identifier in OrderSNRequest is sent.
     * addCartFromOrder, getStripeIntent and notifyStripePaymentSuccess use the same request type.
     */
    @POST("/api/lw_app_api/app?method=ec.pay.againCheckout")
    suspend fun makePaymentOrRedirectFromOrder(@Body params: OrderSNRequest): ApiResponse<PaymentRedirection>

    /**
     * Shares the ec.search.getSearchList operation with searchProductsByPhoto and filterProducts.
     * Only the body type differs between the three, so the body's fields decide what kind of
     * search runs.
     */
    @POST("/api/lw_app_api/app?method=ec.search.getSearchList")
    suspend fun searchProducts(@Body params: LWSearchProductParams): ApiResponse<LWSearchProductsResult>
    /**
     * Same operation and result type as searchProducts. Here the body is a SearchByPhotoParams, so
     * the photo-related fields it carries are what the server receives.
     */
    @POST("/api/lw_app_api/app?method=ec.search.getSearchList")
    suspend fun searchProductsByPhoto(@Body params: SearchByPhotoParams): ApiResponse<LWSearchProductsResult>

    // 保存购物车
    @POST("/api/lw_app_api/app?method=ec.cart.saveShoppingCart")
    suspend fun updateProductInCart(@Body params: EditCartParams): ApiResponse<Any>

    /**
     * RegionTreeParams picks which level or branch of the region tree to load, and RegionTreeResp
     * holds that part of the tree.
     */
    @POST("/api/lw_app_api/app?method=ec.app.getAddressShop")
    suspend fun getRegionTree(@Body param: RegionTreeParams): ApiResponse<RegionTreeResp>

    // 搜索页获取热门搜索关键词
    @POST("/api/lw_app_api/app?method=ec.app.getHotKeyword")
    suspend fun getMostSearchedHashtags(): ApiResponse<List<LWHashtag>>

    // 检查Paypal支付信息
    @POST("/api/lw_app_api/app?method=ec.paypal.show")
    suspend fun isSupportPPFastPayment(): ApiResponse<PPFastConfig>

    // 检查购物车商品库存
    @POST("/api/lw_app_api/app?method=ec.check.stock")
    suspend fun checkInventory(): ApiResponse<LWInventory>

    //更改订单状态
    @POST("/api/lw_app_api/app?method=ec.order.saveOrderStatus")
    suspend fun changeOrderStatus(@Body body: RequestBody): ApiResponse<ChangeOrderStatusResult>

    // 获取PayPal Checkout Token
    @POST("/api/lw_app_api/app?method=ec.pay.checkoutWith")
    suspend fun checkOutWithPaypal(): ApiResponse<PaypalCheckOutToken>

    // 获取 PayPal登录地址
    @POST("/api/lw_app_api/app?method=ec.get.appGetPaypalUrl")
    suspend fun signInWithPaypal(): ApiResponse<PaypalLoginUrl>

    // 用户中心-获取用户信息
    @POST("/api/lw_app_api/app?method=ec.order.data")
    suspend fun getUserCenterInfo(): ApiResponse<UserCenterInfo>

    // 购物车数量
    @POST("/api/lw_app_api/app?method=ec.get.cartNumber")
    suspend fun getCartNumber(): ApiResponse<CartNumber>

    // 确认收货
    @POST("/api/lw_app_api/app?method=ec.order.confirmReceipt")
    suspend fun confirmReceipt(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Paged through WishPageKey, so callers request one page at a time and advance the key
     * themselves.
     */
    @POST("/api/lw_app_api/app?method=ec.user.wish")
    suspend fun getWishList(@Body key: WishPageKey): ApiResponse<WishListResp>

    /**
     * Uses the same ec.collect operation as toggleFavoriteProduct, but with a DeleteWishItemsParam
     * body. It returns Any instead of TypeParam, so no toggle state comes back.
     */
    @POST("/api/lw_app_api/app?method=ec.collect")
    suspend fun deleteWishItems(@Body param: DeleteWishItemsParam): ApiResponse<Any>

    // 购物车添加商品
    @POST("/api/lw_app_api/app?method=ec.get.addShoppingCart")
    suspend fun addCart(@Body params: AddCartParams): ApiResponse<Any>

    // 购物车中查询商品信息
    @POST("/api/lw_app_api/app?method=ec.show.goodsToBay")
    suspend fun getProductInfoInCart(@Body params: ProductIdParam): ApiResponse<LWProductInfo>

    // 快速采购车中商品信息
    @POST("/api/lw_app_api/app?method=ec.get.rapidPurchased")
    suspend fun getProductInfoQuick(@Body params: ProductIdParam): ApiResponse<LWProductInfo>

    // 用户再来一单，加入购物车
    @POST("/api/lw_app_api/app?method=ec.buy.again")
    suspend fun addCartFromOrder(@Body params: OrderSNRequest): ApiResponse<Any>

    // 用户退出登录
    @POST("/api/lw_app_api/app?method=ec.user.loginOut")
    suspend fun logout(@Body body: RequestBody): ApiResponse<Any>

    // 用户更换Fcm Token
    @POST("/api/lw_app_api/app?method=ReportingEquipmentInfo")
    suspend fun switchFCMToken(@Body body: RequestBody): ApiResponse<Any>

    // 获取设备Token
    @POST("/api/lw_app_api/app?method=ec.get.deviceToken")
    suspend fun getDeviceToken(): ApiResponse<DeviceTokenData>

    // 获取所有优惠券
    @POST("/api/lw_app_api/app?method=ec.pay.getUsersCoupon")
    suspend fun getAllCoupons(): ApiResponse<CouponsResp>

    // 获取Stripe订单信息
    @POST("/api/lw_app_api/app?method=ec.stripe.page")
    suspend fun getStripeIntent(@Body req: OrderSNRequest): ApiResponse<MyStripeOrder>

    // 通知stripe订单支付成功
    @POST("/api/lw_app_api/app?method=ec.stripe.pay.status")
    suspend fun notifyStripePaymentSuccess(@Body req: OrderSNRequest): ApiResponse<Any>

    // 分类
    @POST("/api/lw_app_api/app?method=ec.app.getTopCategory")
    suspend fun getCategoryGroups(@Body body: RequestBody): ApiResponse<List<String>>

    /**
     * CategoryDataKey selects the group and page of category content, and CategoryPageData holds
     * it.
     */
    @POST("/api/lw_app_api/app?method=ec.get.catagroyData")
    suspend fun getCategoryData(@Body key: CategoryDataKey): ApiResponse<CategoryPageData>

    /**
     * The caller builds the raw body, and FirstGiveResp describes the result.
     */
    @POST("/api/lw_app_api/app?method=ec.app.firstOrderGive")
    suspend fun getFirstOrderGive(@Body body: RequestBody): ApiResponse<FirstGiveResp>

    // 上报推送通知点击，地址由调用方给出
    @POST
    suspend fun reportFcmNotificationClick(
        @Url url: String,
        @Body body: RequestBody
    ): Any
    /**
     * Keyed by the product identifier in ProductSnParams. The result is a plain list of Goods
     * inside the envelope, and it may be empty.
     */
    @POST("/api/lw_app_api/app?method=ec.goods.detail.recommend")
    suspend fun recommendProducts(@Body params: ProductSnParams): ApiResponse<List<Goods>>

    /**
     * Paged by ProductReviewPageKey, so each call returns one page of reviews for one product.
     */
    @POST("/api/lw_app_api/app?method=ec.comment.getCommentList")
    suspend fun getProductReviewList(@Body key: ProductReviewPageKey): ApiResponse<ProductReviewListResp>

    /**
     * Takes a raw body. It decodes to the same LWProductInfo as getProductInfoInCart and
     * getProductInfoQuick, which take a typed ProductIdParam instead.
     */
    @POST("/api/lw_app_api/app?method=ec.get.appGoodsDetails")
    suspend fun getProductInfo(@Body body: RequestBody): ApiResponse<LWProductInfo>

    // -----------------------------付款页面--------------------------------

    @POST("/api/lw_app_api/app?method=ec.app.MakePayment")
    suspend fun makePaymentsCall(@Body params: PaymentCallParams): ApiResponse<JsonObject>

    /**
     * Paired with makePaymentsCall above. Both send typed params and leave the payload as an
     * unparsed JsonObject, which the caller passes on or reads by field name.
     */
    @POST("/api/lw_app_api/app?method=ec.app.returnAction")
    suspend fun makeDetailsCall(@Body params: ActionDetailCallParams): ApiResponse<JsonObject>

    // -----------------------------付款页面--------------------------------

    // -------------------------------优惠券----------------------------------
    // 查询可用优惠券
    @POST("/api/lw_app_api/app?method=ec.pay.getFlowUsersCoupon")
    suspend fun getPaymentCoupons(@Body params: AvailablePaymentCouponReqParams): ApiResponse<PaymentCouponsResp>

    // 兑换优惠券
    @POST("/api/lw_app_api/app?method=ec.pay.exchangeUserCoupon")
    suspend fun exchangeCoupon(@Body body: CouponExchangeParams): ApiResponse<CouponExchangeResult>

    // -------------------------------优惠券----------------------------------

    // ---------------------------------评论---------------------------------
    @POST("/api/lw_app_api/app?method=ec.get.getWaitReviewList")
    suspend fun getOrdersToBeReview(@Body key: ReviewPageKey): ApiResponse<OrdersToBeReviewResponse>

    /**
     * Takes the same ReviewPageKey as getOrdersToBeReview, so both review tabs page the same way.
     */
    @POST("/api/lw_app_api/app?method=ec.get.getUserCommentList")
    suspend fun getOrdersReviewed(@Body key: ReviewPageKey): ApiResponse<OrdersReviewedResponse>

    /**
     * Takes no body and returns OrdersToBeReviewTips.
     */
    @POST("/api/lw_app_api/app?method=ec.get.reviews.num")
    suspend fun getOrdersToBeReviewTips(): ApiResponse<OrdersToBeReviewTips>

    /**
     * Decodes to SharingSwitchResult. The request sends no parameters.
     */
    @POST("/api/lw_app_api/app?method=ec.get.getShareResult")
    suspend fun getShareResult(): ApiResponse<SharingSwitchResult>

    /**
     * Returns a TitleUrl pair, which the caller can show as a title and open as a URL.
     */
    @POST("/api/lw_app_api/app?method=ec.get.getActivityUrl")
    suspend fun whatsInvitationCode(): ApiResponse<TitleUrl>

    /**
     * Sends the completed review as a ReviewKey. PostReviewResult carries the server's answer.
     */
    @POST("/api/lw_app_api/app?method=ec.comment.addCommentInfo")
    suspend fun postReview(@Body key: ReviewKey): ApiResponse<PostReviewResult>

    // 获取积分配置
    @POST("/api/lw_app_api/app?method=ec.comment.point.desc")
    suspend fun getReviewPointsConfig(): ApiResponse<ReviewPointsConfig>

    // 获取评论页面差评原因
    @POST("/api/lw_app_api/app?method=ec.get.getBadCommentReason")
    suspend fun getNegativeLabels(): ApiResponse<NegativeLabelResponse>
    // ---------------------------------评论---------------------------------

    @POST("/api/lw_app_api/app")
    fun getSimpleNetData(@Query("method") method: String, @Body body: RequestBody): Observable<ResponseBody>

    /**
     * Unlike getSimpleNetData, which returns an Observable, this returns a Retrofit Call that does
     * nothing until the caller runs execute() or enqueue(). execute() blocks the current thread,
     * and Android rejects blocking network calls on the main thread. The ResponseBody holds an
     * open stream, so it must be read or closed.
     */
    @POST("/api/lw_app_api/app")
    fun getSimpleNetDataSync(@Query("method") method: String, @Body body: RequestBody): Call<ResponseBody>

    // 商品页面请求FAQ
    @POST("/api/lw_app_api/app?method=ec.question.data")
    suspend fun getProductFAQ(@Body params: ProductFAQParams): ApiResponse<ProductFAQ>

    // 商品页面生成AppsFlyer邀请链接
    @POST("/api/lw_app_api/app?method=shareAppsFlyerShareLinks")
    suspend fun generateInviteLinks(@Body params: RequestBody) : ProductAFShareLinksResponse

    // 抽屉获取筛选项数据
    @POST("/api/lw_app_api/app?method=ec.app.getCornerMarkerName")
    suspend fun getOtherFilterCondition(): ApiResponse<LWLabel>

    // 抽屉提交筛选项获得商品列表
    @POST("/api/lw_app_api/app?method=ec.search.getSearchList")
    suspend fun filterProducts(@Body body: ProductsFilterConditions): ApiResponse<ProductsFilterResult>

    // 获取Stripe Ephemeral Key
    @POST("/api/lw_app_api/app?method=ec.ephemeral.key")
    suspend fun getStripeEphemeralKey(@Body body: RequestBody): ApiResponse<JsonObject>

    // Adyen方式支付列表
    @POST("/api/lw_app_api/app?method=ec.app.getUserPayment")
    suspend fun makeAdyenPayment(@Body body: RequestBody): LWPaymentMethodsResponse

    // -----------------------------新版积分------------------------------------

    @POST("/api/lw_app_api/app?method=ec.user.points")
    suspend fun getLWPointSummary(): ApiResponse<LWPointSummary>

    // 位置选择页面是否支持自动补全开关
    @POST("/api/lw_app_api/app?method=ec.app.addressSwitch")
    suspend fun isSupportPlaceAutoComplete(): ApiResponse<Boolean>
    // ------------------------------------------------------------------------

    @POST("/api/lw_app_api/app?method=ec.user.login")
    suspend fun signIn(@Body body: RequestBody): ApiResponse<RemoteUserResp>

    /**
     * Decodes to the same RemoteUserResp as signIn, so callers can handle a new account and a
     * returning login in one code path.
     */
    @POST("/api/lw_app_api/app?method=ec.user.register")
    suspend fun signUp(@Body body: RequestBody): ApiResponse<RemoteUserResp>

    /**
     * Also returns RemoteUserResp. Whatever the caller encodes in the raw body is what the server
     * receives for the Facebook login.
     */
    @POST("/api/lw_app_api/app?method=ec.user.fbLogin")
    suspend fun signInWithFacebook(@Body body: RequestBody): ApiResponse<RemoteUserResp>
}
