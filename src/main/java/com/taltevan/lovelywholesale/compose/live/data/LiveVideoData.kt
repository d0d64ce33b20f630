package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a non-null type is not enforced: a field missing from
 * the JSON arrives as null or zero despite its declared type. Only CouponCode and LiveGoodsList
 * admit null in their types; the numeric SourceCode kinds are matched as strings.
 * LiveStartTimeUnix holds seconds, so multiply by 1000 before use as epoch milliseconds, e.g.
 * 1700000000 becomes 1700000000000.
 */
data class LiveVideoData (
    @SerializedName("Id") val id: Int,//LiveID
    @SerializedName("Title") val title: String,//直播標題
    @SerializedName("IsLive") val isLive: Boolean,//是否在直播中
    @SerializedName("SourceCode") val sourceCode: String,//直播種類
    //1     //DW 淘宝3.0直播   WEB
    //2     //DWH5 淘宝3.0直播  H5
    //3     //DI 直播連結方案
    //4     //淘宝2.0
    //5     //    YOUTUBE
    //6     //抖音
    @SerializedName("SourceUrl") val sourceUrl: String,//直播https
    @SerializedName("Master") val master: String,//直播主izid
    @SerializedName("ImgBinary") val imgBinary: String,//二進制檔案
    @SerializedName("HasCoupon") val hasCoupon: Boolean,//是否有抵用券要顯示
    @SerializedName("CouponCode") val couponCode: String?,//抵用券額度
    @SerializedName("Width") val width: Float,//直播原始寬度(pixels)
    @SerializedName("Height") val height: Float,//直播原始高度(pixels)
    @SerializedName("Seconds") val seconds: Int,//影片長度(秒)
    @SerializedName("IsCouponSeconds") val isCouponSeconds: Boolean,//是否開啟優惠券顯示秒數
    @SerializedName("CouponSeconds") val couponSeconds: Int,//一小時內顯示優惠券時間點
    @SerializedName("LiveGoodsList") val liveGoodsList: List<VideoProduct>?,//商品清單
    @SerializedName("MasterName") val masterName: String,//直播主姓名
    @SerializedName("LiveCommentNumber") val liveCommentNumber: Int,//就在看人數
    @SerializedName("UserID") val userID: Boolean,//自定義欄位
    @SerializedName("Reservation") val reservation: Boolean,//是否預約
    @SerializedName("IsReceived") val isReceived: Boolean,//優惠券是否已領取
    @SerializedName("IsStatr") val isStatr: Boolean,//詳細直播頁會顯示 本次直播是否有商品清單
    @SerializedName("H5Link") val h5Link: String,//H5 直播網址
    @SerializedName("LiveStartTimeUnix") val liveStartTimeUnix: Long//直播开始时间戳 10 位時間戳
)
