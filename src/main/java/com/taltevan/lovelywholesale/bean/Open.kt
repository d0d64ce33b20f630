/*
 * Carries a category entry (id, key, image) that can be sent through a Parcel. createFromParcel
 * reads the fields in the same order that writeToParcel writes them.
 */
package com.taltevan.lovelywholesale.bean

import android.os.Parcel
import android.os.Parcelable

data class Open(
    val cat_id: Int,
    val cat_key: String,
    val img: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Open> {
        override fun createFromParcel(parcel: Parcel): Open {
            return Open(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Open?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cat_id)
        dest.writeString(cat_key)
        dest.writeString(img)
    }
}
