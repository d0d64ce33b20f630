/*
 * Carries country, state and city ids, an optional country filter and a position between Android
 * components as a Parcelable. Fields are written and read back one by one in a single fixed order.
 */
package com.taltevan.lovelywholesale.newversion.config.data

import android.os.Parcel
import android.os.Parcelable

data class RegionTreeInput(
    val countryId: Int?,
    val stateId: Int?,
    val cityId: Int?,
    val filterCountries: List<String>? = null,
    val position: Int? = null
) : Parcelable {

    // Each nullable Int is written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (countryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countryId)
        }
        if (stateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stateId)
        }
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId)
        }
        // The list is read back by createStringArrayList, and a null list comes back as null.
        parcel.writeStringList(filterCountries)
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionTreeInput> {
        override fun createFromParcel(parcel: Parcel): RegionTreeInput {
            // Reads mirror writeToParcel: each flag is read before its value, and arguments are
            // evaluated left to right. For example, countryId 7 with stateId null is read as 1, 7,
            // then 0, with no value consumed for the state.
            return RegionTreeInput(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RegionTreeInput?> {
            return arrayOfNulls(size)
        }
    }
}
