/*
 * Holds an optional color and size and lets them travel in a Parcel, where they are written and
 * read back in the same order.
 */
package com.taltevan.lovelywholesale.bean

import android.os.Parcel
import android.os.Parcelable

data class GoodsAttr(val Color: String?, val Size: String?) : Parcelable {

    override fun toString(): String {
        return """Color: $Color / Size: $Size"""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Color)
        out.writeString(Size)

    }

    companion object CREATOR : Parcelable.Creator<GoodsAttr> {
        /**
         * Color is read first and Size second, matching writeToParcel; changing either order would
         * swap the two fields.
         */
        override fun createFromParcel(parcel: Parcel): GoodsAttr = GoodsAttr(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<GoodsAttr?> = arrayOfNulls(size)
    }
}
