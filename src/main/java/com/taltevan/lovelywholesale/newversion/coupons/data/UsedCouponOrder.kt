/*
 * Holds an order's numeric id and its order_sn string as Gson reads them, and lets the pair travel
 * in a Parcel.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UsedCouponOrder(
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("order_sn") val orderSn: String,
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the id before the string, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(orderId)
        dest.writeString(orderSn)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<UsedCouponOrder> = object: Parcelable.Creator<UsedCouponOrder> {
            override fun createFromParcel(source: Parcel) = UsedCouponOrder(
                source.readLong(),
                source.readString()!!
            )

            override fun newArray(size: Int): Array<UsedCouponOrder?> = arrayOfNulls(size)
        }
    }
}
