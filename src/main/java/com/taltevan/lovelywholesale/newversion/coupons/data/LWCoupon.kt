/*
 * Holds one coupon parsed from JSON by Gson and lets it pass between Android components as a
 * Parcelable. Gson maps the SerializedName keys, and matches the last six unannotated properties
 * by their own names. Equality and hashing use only id. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order. Each nullable Int travels as a presence flag followed
 * by its value.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LWCoupon(
    @SerializedName("id")
    val id: String?,
    @SerializedName("coupon_id")
    val couponId: String,
    @SerializedName("coupon_code")
    val couponCode: String,
    @SerializedName("coupon_remarks")
    val couponRemarks: String?,
    @SerializedName("coupon_remarks1")
    val couponRemarks1: String?,
    @SerializedName("start_date")
    val startDate: Long,
    @SerializedName("end_date")
    val endDate: Long,
    @SerializedName("dk_price")
    val dkPrice: String,
    @SerializedName("discount_price_formated")
    val dkPriceFormatted: String?,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("save_more")
    val viewMore: List<String?>?,
    @SerializedName("url_is_show")
    val canBeUse: Int?,
    @SerializedName("discount_object")
    val discountObj: Int? =null,
    @SerializedName("coupon_title")
    val couponTitle: String?,
    @SerializedName("coupon_remarks2")
    val couponRemarks2: String?=null,

    @SerializedName("coupon_off")
    val couponOff: String? = null,

    val index_topic_url: String? = null,
    val index_topic_title: String? = null,
    val url_type: Int? = null,
    val url_id: String? = null,
    val url_code: String? = null,
    val filter_type: Int? = null
) : Parcelable {

    /**
     * Two coupons count as equal whenever their ids match, even when the other fields differ; two
     * null ids also match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LWCoupon) {
            return other.id == this.id
        }
        return false
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null id, which keeps it consistent with equals.
        return id.hashCode()
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(couponId)
            writeString(couponCode)
            writeString(couponRemarks)
            writeString(couponRemarks1)
            writeLong(startDate)
            writeLong(endDate)
            writeString(dkPrice)
            writeString(dkPriceFormatted)
            writeString(currency)
            writeString(message)
            writeStringList(viewMore)
            // Presence flag: a single 0 for null, otherwise 1 then the value. For example,
            // canBeUse = 2 is written as 1, 2, and createFromParcel reads it back as 2.
            if (canBeUse == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(canBeUse)
            }
            if (discountObj == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(discountObj)
            }
            writeString(couponTitle)
            writeString(couponRemarks2)
            writeString(couponOff)
            writeString(index_topic_url)
            writeString(index_topic_title)
            // Uses the same flag scheme as canBeUse. Its position matters because the reader
            // consumes url_type between index_topic_title and url_id.
            if (url_type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(url_type)
            }
            writeString(url_id)
            writeString(url_code)
            if (filter_type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(filter_type)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LWCoupon> {
        override fun createFromParcel(parcel: Parcel): LWCoupon {
            with(parcel) {
                // The arguments are positional and evaluated left to right, so each read must line
                // up with the write order above. The !! on couponId, couponCode, dkPrice and
                // currency throws if a null string is read there.
                return LWCoupon(
                    readString(),
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString(),
                    readLong(),
                    readLong(),
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString(),
                    createStringArrayList(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt()

                )
            }
        }

        /**
         * Parcel uses this to allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<LWCoupon?> {
            return arrayOfNulls(size)
        }
    }
}
