/*
 * Reports the outcome of a coupon action as a result type, a count, and an optional coupon id and
 * code, and can be sent in a Parcel.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data.wrapper

import android.os.Parcel
import android.os.Parcelable

data class CouponResult(
    val resultType: Int,
    val couponId: String? = null,
    val couponCount: Int,
    val couponCode: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order here is int, string, int, string, and createFromParcel must read in exactly this
     * sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultType)
        dest.writeString(couponId)
        dest.writeInt(couponCount)
        dest.writeString(couponCode)
    }

    companion object{
        /**
         * These are the two declared result codes, but the class itself never checks resultType
         * against them.
         */
        const val TYPE_GET = 1
        const val TYPE_USE = 2

        @JvmField
        val CREATOR: Parcelable.Creator<CouponResult> = object: Parcelable.Creator<CouponResult> {
            override fun createFromParcel(source: Parcel) = CouponResult(
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readString(),
            )

            override fun newArray(size: Int): Array<CouponResult?> = arrayOfNulls(size)
        }
    }
}
