/*
 * Carries a navigation target, either an in-app page (urlType 1, chosen by urlCode and urlId) or a
 * web page (urlType 2, chosen by redirectUrl), plus optional filter values such as day, filterType
 * and topCategoryId. Gson fills it from JSON through the SerializedName keys, and it travels
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the fields in the same order. Each nullable Int or Boolean is preceded by a presence flag. The
 * companion factories build the common shapes so callers don't set urlType and urlCode by hand.
 */
package com.taltevan.lovelywholesale.newversion.params

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 跳转参数信息
 * 支持跳转到 app 内部页面、H5 页面、uri scheme 链接
 *
 * @param urlType 跳转类型；1 为 app 内部页面，2 为 H5 页面
 * @param urlCode 页面代码
 * @param urlId 类型 id
 * @param redirectUrl  url redirectUrl 为目标 url 当跳转类型为 URL 时请使用此参数传递目标 url
 *
 * @param title 跳转标题
 * @param day 跳转目标参数之一: 日期
 * @param filterType 跳转目标参数之一: 促销类型
 * @param topCategoryId 跳转目标参数之一: 父类目 id
 * @param externalSource 跳转来源 默认为站内点击
 */
data class RedirectionParams(
    @SerializedName("url_type")
    val urlType: Int?,
    @SerializedName("url_code")
    val urlCode: String? = null,
    @SerializedName("url_id")
    val urlId: String? = null,
    @SerializedName("index_topic_url")
    val redirectUrl: String? = null,

    @SerializedName("index_topic_title")
    val title: String? = null,
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("filter_type")
    val filterType: Int? = null,
    val topCategoryId: Int? = null,
    val externalSource: String? = "站内点击",
    val isUserClick: Boolean? = false,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; for each nullable number a
     * leading 0 means null and anything else means a value follows, so urlType 2 arrives as 1 then
     * 2 and reads back as 2, while a null urlType arrives as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },  // urlType: Int?
        parcel.readString(),           // urlCode: String?
        parcel.readString(),           // urlId: String?
        parcel.readString(),           // redirectUrl: String?
        parcel.readString(),           // title: String?
        parcel.readString(),           // day: String?
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },  // filterType: Int?
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },  // topCategoryId: Int?
        parcel.readString(),           // externalSource: String?
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 } // isUserClick: Boolean?
    )

    /**
     * 检查参数完备性
     */
    fun isValid(): Boolean {
        // Without a type there is no way to choose between the web and in-app checks, so the
        // params are rejected.
        if (urlType == null) return false
        // Type 2 needs a non-blank URL, so h5Params("x", "  ") is invalid; every other non-null
        // type is checked as in-app and only needs a non-empty urlCode, which uriScheme always
        // supplies as "17".
        if (urlType == 2) {
            // H5跳转参数检查
            return redirectUrl?.isNotBlank() == true
        }
        // app内部跳转
        return urlCode?.isNotEmpty() == true
    }

    /**
     * Compares only the routing fields, leaving out externalSource and isUserClick, so two params
     * that differ only in where the click came from count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is RedirectionParams &&
                other.urlType == urlType &&
                other.urlCode == urlCode &&
                other.urlId == urlId &&
                other.redirectUrl == redirectUrl &&
                other.title == title &&
                other.topCategoryId == topCategoryId &&
                other.filterType == filterType &&
                other.day == day
    }

    /**
     * Hashes the same fields equals compares, so equal params always share a hash; with urlType
     * null and every other field null the result stays 0.
     */
    override fun hashCode(): Int {
        var result = urlType ?: 0
        result = result * 31 + (urlCode?.hashCode() ?: 0)
        result = result * 31 + (urlId?.hashCode() ?: 0)
        result = result * 31 + (redirectUrl?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (topCategoryId?.hashCode() ?: 0)
        result = result * 31 + (filterType?.hashCode() ?: 0)
        result = result * 31 + (day?.hashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Writes a flag 1 then the value, or a lone 0 for null, matching the reader in the
            // Parcel constructor.
            urlType?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(urlCode)
            writeString(urlId)
            writeString(redirectUrl)
            writeString(title)
            writeString(day)

            filterType?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            topCategoryId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(externalSource)

            // The Boolean takes two ints when present, the flag 1 then 1 for true or 0 for false;
            // null is a single 0.
            isUserClick?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedirectionParams> {
            override fun createFromParcel(parcel: Parcel) = RedirectionParams(parcel)

            override fun newArray(size: Int) = arrayOfNulls<RedirectionParams>(size)
        }
        /**
         * h5跳转参数
         */
        fun h5Params(
            title: String?,
            url: String?
        ): RedirectionParams {
            // Setting urlType 2 makes isValid check the URL instead of urlCode.
            return RedirectionParams(urlType = 2, title = title, redirectUrl = url)
        }

        /**
         * uri scheme 跳转参数
         * 外部链接类型为 uri scheme 链接时使用此跳转
         */
        fun uriScheme(uriScheme: String?): RedirectionParams {
            // A URI scheme link goes through the in-app path with page code "17", carrying the
            // link itself in redirectUrl.
            return RedirectionParams(urlType = 1, urlCode = "17", redirectUrl = uriScheme)
        }

        /**
         * App页面跳转参数
         */
        fun appParams(
            urlCode: String?,
            urlId: String?,
            title: String?
        ): RedirectionParams {
            return RedirectionParams(
                urlType = 1,
                urlCode = urlCode,
                urlId = urlId,
                title = title
            )
        }

        /**
         * 商品详情跳转
         * @param urlId 商品id
         */
        fun productDetailParams(
            urlId: String?
        ): RedirectionParams {
            // Page code 3 is the product detail page (appRedirect).
            return appParams(urlCode = "3", urlId = urlId, title = null)
        }
    }
}
