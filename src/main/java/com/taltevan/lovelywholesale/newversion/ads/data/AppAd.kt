/*
 * Defines ad-slot key strings and AppAd, a Parcelable ad record whose time helpers compare its
 * millisecond timestamps with the current clock using 10-minute windows. equals and hashCode both
 * leave out lastDisplayDate, so an ad whose display time was refreshed still equals a copy that
 * differs only in that field. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * one shared order, and the optional payload is preceded by an int marker.
 */
package com.taltevan.lovelywholesale.newversion.ads.data

import android.os.Parcel
import android.os.Parcelable
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams

// APP 的 广告位 key
const val KEY_APP_ME_UNDER_SETTING = "APP-Me-underSetting" // "下部广告位" （我的 –设置 –下） -
const val KEY_APP_ME_ORDER_MODULE = "APP-Me-OrderModule" // "订单模块" （我的 –我的订单 – 全部订单） -
const val KEY_CENTER_TAG = "APP-TabCenterIcon" // "中间 tab 广告" -
const val KEY_SPLASH = "app-Splash" // "开屏广告" - 全屏广告
const val KEY_LOGO = "APP-Logo" //  共用的logo图片
const val KEY_APP_HOME_SLIDER_AD = "APP-home-Sidebar" //  首页侧边栏广告

const val KEY_APP_ORDER_RECEIVED = "APP-Order-Received" // 用于：关联订单列表指定的广告

const val KEY_APP_REVIEW = "APP-Reviews" // 用于：评论列表指定的广告


/**
 * @param adId: Long, 广告id
 * @param adName: String, 广告名称
 * @param imageUrl: String, 图片
 * @param redirectionParams: RedirectionParams, 广告跳转参数
 * @param expirationDate: Long, 过期时间,单位(ms)
 * @param lastDisplayDate: Long, 最后展示时间, 本地缓存时间，单位(ms)
 * @param payload: ColorfulAd?, 附带的广告数据
 */
data class AppAd(
    val adId: Long,
    val adName: String,
    val imageUrl: String,
    val redirectionParams: RedirectionParams,
    val expirationDate: Long,
    val lastDisplayDate: Long,
    val payload: ColorfulAd? = null,
) : Parcelable {

    // 临期
    fun willExpire(): Boolean {
        // Remaining time goes negative once expirationDate has passed, so this is also true for
        // expired ads; for example, expiring 5 minutes from now gives 300_000 <= 600_000, which is
        // true.
        val remaining = expirationDate - System.currentTimeMillis()
        return remaining <= TIME_INTERVAL_ABOUT_TO_EXPIRE
    }

    // 过期
    fun isExpired(): Boolean {
        val now = System.currentTimeMillis()
        // The check is inclusive, so an ad already counts as expired at the exact millisecond of
        // expirationDate.
        return now >= expirationDate
    }

    // 上次显示时间是否在10分钟之内
    fun wasRecentlyDisplayed(): Boolean {
        val now = System.currentTimeMillis()
        // A lastDisplayDate later than now gives a negative gap and counts as recent; an ad shown
        // 15 minutes ago gives 900_000 > 600_000, which is false.
        return (now - lastDisplayDate) <= TIME_INTERVAL_RECENT
    }

    // 比较时不考虑 lastDisplayDate
    override fun equals(other: Any?): Boolean {
        // Every constructor field except lastDisplayDate is compared, so any field added here must
        // also be added to hashCode.
        return other is AppAd &&
            other.adId == adId &&
            other.adName == adName &&
            other.imageUrl == imageUrl &&
            other.redirectionParams == redirectionParams &&
            other.expirationDate == expirationDate &&
            other.payload == payload
    }

    override fun hashCode(): Int {
        // Mixes the same six fields as equals with the usual 31 multiplier, so equal ads keep
        // equal hashes; a null payload adds 0.
        var result = adId.hashCode()
        result = 31 * result + adName.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + redirectionParams.hashCode()
        result = 31 * result + expirationDate.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }


    companion object {
        /**
         * Both windows are 600_000 ms, which is 10 minutes.
         */
        private const val TIME_INTERVAL_ABOUT_TO_EXPIRE = 600_000L
        private const val TIME_INTERVAL_RECENT = 600_000L

        @JvmField
        val CREATOR = object : Parcelable.Creator<AppAd> {
            override fun createFromParcel(parcel: Parcel): AppAd {
                // Reads the arguments in the same order writeToParcel wrote them, so a change on
                // one side must be mirrored on the other.
                return AppAd(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    RedirectionParams.CREATOR.createFromParcel(parcel),
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else ColorfulAd.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AppAd?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(adId)
        parcel.writeString(adName)
        parcel.writeString(imageUrl)
        // Written inline with no marker, so the reader must parse it directly after imageUrl.
        redirectionParams.writeToParcel(parcel, flags)
        parcel.writeLong(expirationDate)
        parcel.writeLong(lastDisplayDate)

        // The marker int tells createFromParcel whether a ColorfulAd follows.
        if (payload == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            payload.writeToParcel(parcel, flags)
        }
    }
}
