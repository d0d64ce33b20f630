/*
 * Declares the Retrofit endpoints for live rooms, returns, product recommendations, order notices,
 * payment callbacks, VIP levels, points, coupons and photo upload, and shares one proxy through
 * instance. Each suspend method makes one HTTP call. Its body or query is serialized by the
 * converter that RetrofitClient.createV2 sets up. Gateway calls parse the reply into ApiResponseV2
 * and all others into ApiResponse. The proxy is built lazily the first time instance is read.
 */
package com.taltevan.lovelywholesale.newversion.net

import com.taltevan.lovelywholesale.App
import com.taltevan.lovelywholesale.compose.live.data.AddLiveCommentParams
import com.taltevan.lovelywholesale.compose.live.data.ConversationPage
import com.taltevan.lovelywholesale.compose.live.data.IdParam
import com.taltevan.lovelywholesale.compose.live.data.InWindowProduct
import com.taltevan.lovelywholesale.compose.live.data.LiveCommentParams
import com.taltevan.lovelywholesale.compose.live.data.LiveCoupon
import com.taltevan.lovelywholesale.compose.live.data.LiveGiftParam
import com.taltevan.lovelywholesale.compose.live.data.LiveIdParam
import com.taltevan.lovelywholesale.compose.live.data.LiveShareLink
import com.taltevan.lovelywholesale.compose.live.data.LiveShareParam
import com.taltevan.lovelywholesale.compose.live.data.LiveThumbsUpNum
import com.taltevan.lovelywholesale.compose.live.data.LiveVideoData
import com.taltevan.lovelywholesale.compose.live.data.LiveWatchingTimeParams
import com.taltevan.lovelywholesale.compose.live.data.VisitorVolume
import com.taltevan.lovelywholesale.compose.shopping.returns.data.PhotoSampleData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.PhotoSampleRequestParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnAmountData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnAmountRequestParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnCarrierData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnItemsParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderCount
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderDetailData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderIdParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderRecord
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnPageParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnPolicyCode
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnPolicyOptionsData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnReasonData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrders
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnScreenData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnSuccessOrder
import com.taltevan.lovelywholesale.compose.shopping.returns.data.UploadTrkParams
import com.taltevan.lovelywholesale.net.RetrofitClient
import com.taltevan.lovelywholesale.newversion.coupons.data.CartCouponsResp
import com.taltevan.lovelywholesale.newversion.coupons.data.PointsDetailResp
import com.taltevan.lovelywholesale.newversion.data.PageParams
import com.taltevan.lovelywholesale.newversion.payment.data.AfterpayConfirmParams
import com.taltevan.lovelywholesale.newversion.products.data.InnerProductAd
import com.taltevan.lovelywholesale.newversion.products.data.LWCollectStatus
import com.taltevan.lovelywholesale.newversion.products.data.LWTestStyleInfo
import com.taltevan.lovelywholesale.newversion.products.data.UploadPhotoParams
import com.taltevan.lovelywholesale.newversion.products.data.UploadPhotoResponse
import com.taltevan.lovelywholesale.newversion.shopping.data.OrderNotificationId
import com.taltevan.lovelywholesale.newversion.shopping.data.OrderNotificationList
import com.taltevan.lovelywholesale.newversion.vip.data.VipCardListResp
import com.taltevan.lovelywholesale.newversion.vip.data.VipLevelRightDescResp
import com.taltevan.lovelywholesale.newversion.vip.data.VipLevelUpMsg
import com.taltevan.lovelywholesale.newversion.vip.data.VipRightListResp
import com.taltevan.lovelywholesale.ui.home.model.Goods

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Absolute URLs in the annotations replace Retrofit's base URL entirely. Paths that start with a
 * slash keep only the base URL's host and replace its whole path, so the /lw-api calls depend on
 * the base URL configured in RetrofitClient.
 */
interface ApiServiceV2 {

    /**
     * The escaped dollar signs are literal, so the gateway path carries module, version and method
     * joined by $. The no-cache header makes OkHttp revalidate instead of serving a stored copy.
     */
    @GET("https://gateway.shop.example/gateway/r/m/store_api\$1.0\$StoreAPI.AdsGoodsList")
    @Headers("Cache-Control:no-cache,max-age=0")
    suspend fun getInnerProductAds(): ApiResponseV2<List<InnerProductAd>>

    // 获取所有直播间
    @POST("https://gateway.shop.example/gateway/r/m/live\$1.0\$Live.LiveList")
    suspend fun getLiveList(@Body params: IdParam?): ApiResponseV2<List<LiveVideoData>>

    // 获取直播间产品橱窗
    @POST("https://gateway.shop.example/gateway/r/m/live\$1.0\$Live.OpenLiveGoods")
    suspend fun getInWindowProducts(@Body params: LiveIdParam?): ApiResponseV2<List<List<InWindowProduct>>>

    // 获取直播间所有评论
    @POST("https://gateway.shop.example/gateway/r/m/live\$1.0\$Live.LiveComment")
    suspend fun getLiveComments(@Body params: LiveCommentParams?): ApiResponseV2<ConversationPage>

    // 获取直播间人数
    @POST("https://gateway.shop.example/gateway/r/m/live\$1.0\$Live.GetWatchTheNumber")
    suspend fun getVisitorVolume(@Body params: LiveIdParam?): ApiResponseV2<VisitorVolume>

    // 获取直播预约礼品
    @POST("https://gateway.shop.example/gateway/r/m/live\$1.0\$Live.OpenReservation")
    suspend fun getReservationGift(@Body params: LiveGiftParam?): ApiResponseV2<LiveCoupon>

    // 获取点赞次数
    @POST("https://gateway.shop.example/gateway/r/m/live\$1.0\$Live.GetThumbUpNumber")
    suspend fun getThumbsUpNum(@Body params: LiveIdParam?): ApiResponseV2<LiveThumbsUpNum>

    // 直播间点赞，参数与点赞次数一样
    @POST("https://gateway.shop.example/gateway/r/m/live\$1.0\$Live.AddThumbUpNumber")
    suspend fun giveThumbsUp(@Body params: LiveIdParam?): ApiResponseV2<LiveThumbsUpNum>

    // 提交预约直播间
    @POST("https://gateway.shop.example/gateway/r/m/live\$1.0\$Live.AddReservation")
    suspend fun reserveLive(@Body params: LiveIdParam?): ApiResponseV2<Any?>

    // 提交观看时长
    @POST("https://gateway.shop.example/gateway/r/m/live\$1.0\$Live.CouponsSeconds")
    suspend fun recordVideoWatchingTime(@Body params: LiveWatchingTimeParams?): ApiResponseV2<Any?>

    // 发送留言
    @POST("https://gateway.shop.example/gateway/r/m/live\$1.0\$Live.AddComment")
    suspend fun sendLiveComment(@Body params: AddLiveCommentParams?): ApiResponseV2<Any?>

    /**
     * Shares LiveGiftParam with getReservationGift, and only the gateway method differs. The Any?
     * result leaves the reply data untyped.
     */
    @POST("https://gateway.shop.example/gateway/r/m/live\$1.0\$Live.GetReservation")
    suspend fun rewardGift(@Body params: LiveGiftParam?): ApiResponseV2<Any?>

    /**
     * The return-order calls below all target the ReturnOrder gateway module. The ones with a data
     * class body go through the converter from RetrofitClient.createV2.
     */
    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.UploadTrk")
    suspend fun uploadTrk(@Body params: UploadTrkParams?): ApiResponseV2<Any>

    /**
     * Posts the chosen ReturnPolicyCode. Its options come from getReturnOptions, whose PolicyPopup
     * reply is typed ReturnPolicyOptionsData.
     */
    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.SavePolicyPopupCode")
    suspend fun chooseReturnPolicy(@Body params: ReturnPolicyCode): ApiResponseV2<Any>

    /**
     * Sends a return-order id to the ClearRedPoint method. getReturnOrderDetail and cancelReturn
     * use the same ReturnOrderIdParams type.
     */
    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.ClearRedPoint")
    suspend fun logReturnItemClick(@Body params: ReturnOrderIdParams): ApiResponseV2<Any>

    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.Item")
    suspend fun getReturnItems(@Body params: ReturnItemsParams): ApiResponseV2<ReturnScreenData>

    /**
     * A raw RequestBody is sent as is, without passing through the converter, so the caller
     * chooses content type and encoding. The same holds for getReturnReasons, getReturnOrderCount
     * and getReturnCarriers.
     */
    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.PolicyPopup")
    suspend fun getReturnOptions(@Body params: RequestBody?): ApiResponseV2<ReturnPolicyOptionsData>

    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.ReasonList")
    suspend fun getReturnReasons(@Body params: RequestBody?): ApiResponseV2<ReturnReasonData>

    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.Count")
    suspend fun getReturnOrderCount(@Body params: RequestBody?): ApiResponseV2<ReturnOrderCount>

    /**
     * The server computes the amount from ReturnAmountRequestParams, and no calculation happens on
     * the client side of this call.
     */
    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.CalcAmount")
    suspend fun calcReturnAmount(@Body params: ReturnAmountRequestParams): ApiResponseV2<ReturnAmountData>

    /**
     * ListForUser takes ReturnPageParams for paging, while getReturnOrderRecord calls ListForOrder
     * with ReturnOrderParams instead.
     */
    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.ListForUser")
    suspend fun getReturnOrderList(@Body params: ReturnPageParams): ApiResponseV2<ReturnRefundOrders>

    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.ListForOrder")
    suspend fun getReturnOrderRecord(@Body params: ReturnOrderParams): ApiResponseV2<ReturnOrderRecord>

    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.Detail")
    suspend fun getReturnOrderDetail(@Body params: ReturnOrderIdParams): ApiResponseV2<ReturnOrderDetailData>

    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.Carriers")
    suspend fun getReturnCarriers(@Body params: RequestBody?): ApiResponseV2<ReturnCarrierData>

    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.Cancel")
    suspend fun cancelReturn(@Body params: ReturnOrderIdParams): ApiResponseV2<Any?>

    /**
     * Submit replies with a typed ReturnSuccessOrder, unlike cancelReturn, whose data is Any?.
     */
    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.Submit")
    suspend fun submitReturn(@Body params: ReturnParams): ApiResponseV2<ReturnSuccessOrder>

    @POST("https://gateway.shop.example/gateway/r/m/return_order\$1.0\$ReturnOrder.PhotoSample")
    suspend fun getPhotoSampleData(@Body params: PhotoSampleRequestParams): ApiResponseV2<PhotoSampleData>

    /**
     * Each map entry becomes one URL-encoded query parameter. The call goes to a separate search
     * host, and the reply uses ApiResponse, not ApiResponseV2.
     */
    @Headers("Cache-Control:no-cache,max-age=0")
    @GET("https://search.shop.example/search/goods-detail-recommend")
    suspend fun recommendProducts(@QueryMap params: Map<String, String>): ApiResponse<List<Goods>>

    /**
     * Same endpoint as recommendProducts but without the no-cache header. A response held in an
     * OkHttp cache may therefore be reused when the server's caching headers allow it.
     */
    @GET("https://search.shop.example/search/goods-detail-recommend")
    suspend fun recommendProductsMayLike(@QueryMap params: Map<String, String>): ApiResponse<List<Goods>>

    /**
     * Resolved against the base URL's host. No-cache forces a fresh check, so a stored response
     * does not stand in for the current notices.
     */
    @Headers("Cache-Control:no-cache,max-age=0")
    @GET("/lw-api/user/order_status_notification")
    suspend fun getOrderStatusNotifications(): ApiResponse<OrderNotificationList>

    /**
     * Posts an OrderNotificationId. It is the write counterpart of getOrderStatusNotifications.
     */
    @POST("/lw-api/user/update_order_notification")
    suspend fun updateOrderNotification(@Body notificationId: OrderNotificationId): ApiResponse<Any?>

    /**
     * onAfterpaySuccess and onAfterpayCancel send the same AfterpayConfirmParams and differ only
     * in the gateway method, AppConfirm or AppCancel.
     */
    @POST("https://gateway.shop.example/gateway/r/m/afterpay_api\$1.0\$AfterpayAPI.AppConfirm")
    suspend fun onAfterpaySuccess(@Body params: AfterpayConfirmParams): ApiResponseV2<Any?>

    @POST("https://gateway.shop.example/gateway/r/m/afterpay_api\$1.0\$AfterpayAPI.AppCancel")
    suspend fun onAfterpayCancel(@Body params: AfterpayConfirmParams): ApiResponseV2<Any?>

    /**
     * Retrofit substitutes the goods id into the {goods_id} segment and percent-encodes it, so "12
     * 3" becomes "12%203". No-cache keeps the status from coming out of a cache.
     */
    @Headers("Cache-Control:no-cache,max-age=0")
    @GET("/lw-api/product/cekuan-goods-status/{goods_id}")
    suspend fun getTestStyleProductCollectStatus(@Path("goods_id") goodsId: String): ApiResponse<LWCollectStatus>


    @POST("/lw-api/user/get-vip-show")
    suspend fun getVipCardList(): ApiResponse<VipCardListResp>

    @POST("/lw-api/user/check-show-up-msg")
    suspend fun showLevelUpMsg(): ApiResponse<VipLevelUpMsg>

    @POST("/lw-api/user/update-user-vip-new-up")
    suspend fun markLevelUp(): ApiResponse<Any>

    @POST("/lw-api/user/vip-right-desc")
    suspend fun getVipLevelRightsDesc(): ApiResponse<VipLevelRightDescResp>

    @POST("/lw-api/user/get-vip-right-desc")
    suspend fun getVipRightsList(): ApiResponse<VipRightListResp>

    /**
     * PageParams carries the paging request. Like the live-room bodies, it is declared nullable.
     */
    @POST("/lw-api/user/points-detail")
    suspend fun getPointsDetailsList(@Body params: PageParams?): ApiResponse<PointsDetailResp>

    @POST("/lw-api/cart/get-coupon-list")
    suspend fun getCartCoupons(): ApiResponse<CartCouponsResp>

    /**
     * Unlike the other gateway calls, this one puts module, version and method in the query
     * string. Retrofit appends bizContent after them URL-encoded, and leaves it out entirely when
     * content is null.
     */
    @GET("https://gateway.shop.example/gateway?module=store_api&version=1.0&method=StoreAPI.V2TestStyleGoodsDetail")
    @Headers("Cache-Control:no-cache,max-age=0")
    suspend fun getTestStyleProductInfo(@Query("bizContent") content: String?): ApiResponseV2<LWTestStyleInfo>

    /**
     * The photo travels inside UploadPhotoParams through the converter as an ordinary body, not as
     * a multipart form.
     */
    @POST("/lw-api/upload/oss-img")
    suspend fun uploadPhoto(@Body params: UploadPhotoParams): ApiResponse<UploadPhotoResponse>

    /**
     * LiveShareParam is serialized the same way as the other live-room bodies.
     */
    @POST("https://gateway.shop.example/gateway/r/m/live\$1.0\$Live.GetAppsFlyerShareLinks")
    suspend fun getLiveShareLinks(@Body params: LiveShareParam?): ApiResponseV2<LiveShareLink>

    /**
     * Both instance and getInstance() return the single proxy held by Creator.
     */
    companion object {
        // Renames the Java getter to instance(), because the default name getInstance() would
        // clash on the JVM with the getInstance() function below.
        @get:JvmName("instance")
        val instance: ApiServiceV2 = Creator.holder
        // Returns the same object as instance.
        fun getInstance() = instance
    }

    /**
     * The JVM initializes a nested object once, on first access. So create() runs once, and only
     * when instance is first needed.
     */
    private object Creator {
        val holder: ApiServiceV2 = create()

        private fun create(): ApiServiceV2 {
            // Base URL, HTTP client and converters come from RetrofitClient.createV2.
            // App.getInstance() is first called here at that moment.
            return RetrofitClient.getInstance(App.getInstance()).createV2(ApiServiceV2::class.java)
        }
    }

}
