/*
 * Carries the options for the add/edit address screen across an Intent as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: the country
 * filter list, a presence flag followed by the address, a presence flag followed by the boolean,
 * and then the page title.
 */
package com.taltevan.lovelywholesale.newversion.shopping.contract

import android.os.Parcel
import android.os.Parcelable
import com.taltevan.lovelywholesale.bean.AddressData

class EditAddressReq(
    val filterCountries: List<String>? = null,
    val defaultAddress: AddressData? = null,
    val disableSaveToServer: Boolean? = false,
    val pageTitle: String? = "Shipping Address"
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditAddressReq> = object : Parcelable.Creator<EditAddressReq> {
            override fun createFromParcel(parcel: Parcel): EditAddressReq = EditAddressReq(
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) {
                    AddressData.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                parcel.readString()
            )

            override fun newArray(size: Int): Array<EditAddressReq?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(filterCountries)
        if (defaultAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultAddress.writeToParcel(dest, flags)
        }
        if (disableSaveToServer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (disableSaveToServer) 1 else 0)
        }
        dest.writeString(pageTitle)
    }
}
