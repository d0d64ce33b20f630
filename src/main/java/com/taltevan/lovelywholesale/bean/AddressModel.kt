/*
 * Holds a name, phone number and address description as nullable, mutable properties and carries
 * them across an Android Parcel, with CREATOR rebuilding instances through the parcel constructor.
 */
package com.taltevan.lovelywholesale.bean

import android.os.Parcel
import android.os.Parcelable

class AddressModel() : Parcelable {
    var mName: String? = null
    var mPhoneNumber: String? = null
    var mAddressDes: String? = null

    /**
     * Reads the three strings in the exact order writeToParcel writes them, so reordering or
     * adding a field means changing both methods together.
     */
    constructor(parcel: Parcel) : this() {
        mName = parcel.readString()
        mPhoneNumber = parcel.readString()
        mAddressDes = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mName)
        parcel.writeString(mPhoneNumber)
        parcel.writeString(mAddressDes)
    }

    override fun toString(): String {
        return "AddressModel(mName=$mName, mPhoneNumber=$mPhoneNumber, mAddressDes=$mAddressDes)"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressModel> {
        override fun createFromParcel(parcel: Parcel): AddressModel {
            return AddressModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }
    }

}
