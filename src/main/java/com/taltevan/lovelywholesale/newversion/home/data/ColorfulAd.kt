package com.taltevan.lovelywholesale.newversion.home.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One ad of an ad position, as ec.index.appIndexAd sends it (the data map is keyed by
 * position_code). The redirection fields (url_type, url_code, url_id, index_topic_url, day,
 * filter_type) feed RedirectionParams; end_time is in epoch seconds. id, like, type and cat_name
 * are filled when a category floor is shown as an ad. sort and ad_id come first, as a feed ad
 * (GoodsFlowViewHolder) passes them.
 */
data class ColorfulAd(
    val sort: Int = 0,
    val ad_id: Long? = null,
    val id: Long? = null,
    val like: String? = null,
    val type: Int? = null,
    val ad_name: String? = null,
    val ad_image_link: String? = null,
    val ad_background_color: String? = null,
    // 2 means the ad is a plain colour (ad_background_color) instead of an image
    val ad_img_type: Int? = null,
    val image_width: Int? = null,
    val image_height: Int? = null,
    val url_type: Int? = null,
    val url_code: String? = null,
    val url_id: String? = null,
    val index_topic_url: String? = null,
    val day: String? = null,
    val filter_type: Int? = null,
    val end_time: Long? = null,
    // 1 shows a countdown to end_time
    val is_count_down: Int? = null,
    val copywriting: String? = null,
    val main_title_name: String? = null,
    val main_title_color: String? = null,
    val sub_title_name: String? = null,
    val sub_title_color: String? = null,
    val cat_name: String? = null,
    val position_code: String? = null,
    // Sent with some ads; the small banners clear both before binding and no view shows them.
    val guide_text: String? = null,
    val time: Long? = null,
    // Labels callers put on a copy before logging it (a floor, a page); the reports read
    // position_code.
    val const_position: String? = null,
    val currentPage: String? = null,
    // A product-list ad's name, place and module, as GoodsFlowViewHolder logs its click.
    val nameBottomSubtitle: String? = null,
    val textDescribe: Int? = null,
    val moduleCode: String? = null,
) : Parcelable {

    /**
     * Set once the user has closed this ad; it is local state, so copy() does not carry it.
     */
    var isClosed: Boolean = false

    /**
     * Seconds left until end_time, negative once it has passed; 0 when the ad has no end time.
     */
    val remainingSeconds: Long
        /**
         * Renames the getter on the JVM, since its default name getRemainingSeconds would clash
         * with the function below. For example, end_time 1000100 against a clock of 1000000000 ms
         * (1000000 s) gives 100.
         */
        @JvmName("remainingSeconds")
        get() = end_time?.let { it - System.currentTimeMillis() / 1000 } ?: 0L

    /**
     * Read from the device clock on each call, so the value falls over time and two reads can
     * differ.
     */
    fun getRemainingSeconds(): Long = remainingSeconds

    // 倒计时秒数
    val countDownSeconds: Long
        get() = remainingSeconds

    /**
     * Seconds left until end_time, for a countdown; null when the ad has no end time.
     */
    val end_count_down_time: Long?
        get() = end_time?.let { remainingSeconds }

    /**
     * The image's width:height (e.g. "1080:540") for a ConstraintLayout dimension ratio, or null
     * when the server sent no size.
     */
    fun dimenRatio(): String? {
        // A missing or non-positive side gives no ratio. For example, 1080 and 540 give
        // "1080:540", but 1080 with a null or 0 height gives null.
        val w = image_width ?: 0
        val h = image_height ?: 0
        return if (w > 0 && h > 0) "$w:$h" else null
    }

    /**
     * 0: no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout. createFromParcel reads the same sequence, so a new field
     * must go in the same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps nulls, so every nullable field is written and read back the same way.
        parcel.writeValue(id)
        parcel.writeString(like)
        parcel.writeValue(type)
        parcel.writeValue(ad_id)
        parcel.writeString(ad_name)
        parcel.writeString(ad_image_link)
        parcel.writeString(ad_background_color)
        parcel.writeValue(ad_img_type)
        parcel.writeValue(image_width)
        parcel.writeValue(image_height)
        parcel.writeValue(url_type)
        parcel.writeString(url_code)
        parcel.writeString(url_id)
        parcel.writeString(index_topic_url)
        parcel.writeString(day)
        parcel.writeValue(filter_type)
        parcel.writeValue(end_time)
        parcel.writeValue(is_count_down)
        parcel.writeString(copywriting)
        parcel.writeString(main_title_name)
        parcel.writeString(main_title_color)
        parcel.writeString(sub_title_name)
        parcel.writeString(sub_title_color)
        parcel.writeString(cat_name)
        parcel.writeString(position_code)
        // sort is non-null with a default, so it goes as a plain int. It stays between
        // position_code and guide_text on both sides.
        parcel.writeInt(sort)
        parcel.writeString(guide_text)
        parcel.writeValue(time)
        parcel.writeString(const_position)
        parcel.writeString(currentPage)
        parcel.writeString(nameBottomSubtitle)
        parcel.writeValue(textDescribe)
        parcel.writeString(moduleCode)
        // isClosed is not a constructor field, so it goes last and is set after construction when
        // read back. The parcel keeps it, unlike copy().
        parcel.writeInt(if (isClosed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ColorfulAd> {
            // Boxed Int and Long written by writeValue come back as Integer and Long, so the
            // nullable casts hold.
            override fun createFromParcel(parcel: Parcel): ColorfulAd {
                // Read in exactly the order writeToParcel writes.
                val loader = ColorfulAd::class.java.classLoader
                // Named arguments let the reads follow the parcel order rather than the
                // constructor order.
                return ColorfulAd(
                    id = parcel.readValue(loader) as Long?,
                    like = parcel.readString(),
                    type = parcel.readValue(loader) as Int?,
                    ad_id = parcel.readValue(loader) as Long?,
                    ad_name = parcel.readString(),
                    ad_image_link = parcel.readString(),
                    ad_background_color = parcel.readString(),
                    ad_img_type = parcel.readValue(loader) as Int?,
                    image_width = parcel.readValue(loader) as Int?,
                    image_height = parcel.readValue(loader) as Int?,
                    url_type = parcel.readValue(loader) as Int?,
                    url_code = parcel.readString(),
                    url_id = parcel.readString(),
                    index_topic_url = parcel.readString(),
                    day = parcel.readString(),
                    filter_type = parcel.readValue(loader) as Int?,
                    end_time = parcel.readValue(loader) as Long?,
                    is_count_down = parcel.readValue(loader) as Int?,
                    copywriting = parcel.readString(),
                    main_title_name = parcel.readString(),
                    main_title_color = parcel.readString(),
                    sub_title_name = parcel.readString(),
                    sub_title_color = parcel.readString(),
                    cat_name = parcel.readString(),
                    position_code = parcel.readString(),
                    sort = parcel.readInt(),
                    guide_text = parcel.readString(),
                    time = parcel.readValue(loader) as Long?,
                    const_position = parcel.readString(),
                    currentPage = parcel.readString(),
                    nameBottomSubtitle = parcel.readString(),
                    textDescribe = parcel.readValue(loader) as Int?,
                    moduleCode = parcel.readString(),
                ).apply { isClosed = parcel.readInt() == 1 }
            }

            // Needed by Parcelable.Creator for typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<ColorfulAd?> {
                return arrayOfNulls(size)
            }
        }
    }
}
