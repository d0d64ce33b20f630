/*
 * Bundles an integer page type with four optional string ids so they can be sent together in a
 * Parcel. writeToParcel and createFromParcel must list the fields in the same order.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data.wrapper

import android.os.Parcel
import android.os.Parcelable

data class CouponContractReq (
    val pageType: Int,
    val checkedCouponId: String? = null,
    val shippingId: String? = null,
    val countryId: String? = null,
    val addressId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null ids are written as they are, and readString returns null for them on the other
        // side, so defaults that were never set survive the round trip.
        dest.apply {
            writeInt(pageType)
            writeString(checkedCouponId)
            writeString(shippingId)
            writeString(countryId)
            writeString(addressId)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CouponContractReq> = object : Parcelable.Creator<CouponContractReq> {
            override fun createFromParcel(source: Parcel): CouponContractReq = source.run {
                // The positional arguments follow the write order: pageType, checkedCouponId,
                // shippingId, countryId, addressId.
                CouponContractReq(
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                )
            }

            override fun newArray(size: Int): Array<CouponContractReq?> = arrayOfNulls(size)
        }
    }
}
