/*
 * Describes one page of coupons: a title, an integer type, the coupon list, and an optional
 * checked id, tips and used-order list. It writes the page to a Parcel and rebuilds it from one.
 * The coupon list is stored as a count followed by each coupon. The order list is stored as a
 * presence flag, a count and each order. createFromParcel reads in the exact write order, and
 * equality covers only title, type and list.
 */
package com.taltevan.lovelywholesale.newversion.coupons.data.wrapper

import android.os.Parcel
import android.os.Parcelable

import com.taltevan.lovelywholesale.newversion.coupons.data.LWCoupon
import com.taltevan.lovelywholesale.newversion.coupons.data.UsedCouponOrder

data class CouponsPageWrapper(
    val title: String,
    val type: Int,
    val list: List<LWCoupon>,
    val checkedId: String? = null,
    val tips: String? = null,
    val usedOrderList: List<UsedCouponOrder>? = null
): Parcelable {

    /**
     * checkedId, tips and usedOrderList take no part in equality, so pages that differ only in
     * those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when(other) {
            is CouponsPageWrapper -> {
                title == other.title && type == other.type && list == other.list
            }
            else -> false
        }
    }

    /**
     * hashCode uses the same fields as equals, so equal objects hash the same.
     */
    override fun hashCode(): Int {
        // For a title hash of 10, type 2 and a list hash of 5, this gives (10*31+2)*31+5 = 9677.
        // Int overflow simply wraps.
        val result = title.hashCode() * 31 + type
        return result * 31 + list.hashCode()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(type)
        // The coupons are written back to back, so this count tells the reader how many to read.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(checkedId)
        dest.writeString(tips)
        // A leading 0/1 flag marks whether the optional order list follows
        if (usedOrderList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty list writes 1 then 0, and it comes back as an empty list, not null.
            dest.writeInt(usedOrderList.size)
            usedOrderList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CouponsPageWrapper> = object: Parcelable.Creator<CouponsPageWrapper> {
            override fun createFromParcel(source: Parcel): CouponsPageWrapper = source.run {
                // title is non-null when written, so a Parcel filled by writeToParcel holds a
                // string here.
                val title = this.readString()!!
                val type = this.readInt()
                val listSize = this.readInt()
                val list = ArrayList<LWCoupon>(listSize)
                for(i in 0 until listSize) {
                    list.add(LWCoupon.CREATOR.createFromParcel(source))
                }
                val checkedId = this.readString()
                val tips = this.readString()
                val usedOrderList = if(readInt() == 0) {
                    null
                } else {
                    val usedOrderListSize = this.readInt()
                    val usedOrderList = ArrayList<UsedCouponOrder>(usedOrderListSize)
                    for(i in 0 until usedOrderListSize) {
                        usedOrderList.add(UsedCouponOrder.CREATOR.createFromParcel(source))
                    }
                    usedOrderList
                }
                CouponsPageWrapper(
                    title,
                    type,
                    list,
                    checkedId,
                    tips,
                    usedOrderList,
                )
            }

            override fun newArray(size: Int): Array<CouponsPageWrapper?> = arrayOfNulls(size)
        }
    }
}
