/*
 * A Parcelable request with no fields, which CREATOR rebuilds as a fresh instance each time.
 */
package com.taltevan.lovelywholesale.newversion.shopping.contract

import android.os.Parcel
import android.os.Parcelable

class SelectAddressReq : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectAddressReq> =
            object : Parcelable.Creator<SelectAddressReq> {
                override fun createFromParcel(parcel: Parcel): SelectAddressReq {
                    // Reads the single int that writeToParcel writes, so the parcel position stays
                    // in step with the write.
                    parcel.readInt()
                    return SelectAddressReq()
                }

                override fun newArray(size: Int): Array<SelectAddressReq?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
