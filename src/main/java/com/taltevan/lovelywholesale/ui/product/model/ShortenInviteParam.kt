/*
 * Holds an optional title, subtitle and image URL and makes them Parcelable, both on their own and
 * nested inside ShortenInviteLink's parcel. All three values may be null.
 */
package com.taltevan.lovelywholesale.ui.product.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

data class ShortenInviteParam(
    val title: String?,
    val subTitle: String?,
    val imageUrl: String?
): Parcelable{
    /**
     * Reads the three strings in write order, and nulls come back as null because nothing is
     * forced non-null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    /**
     * Compares all three fields, so two params with the same nulls in the same places are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShortenInviteParam &&
                other.title == title &&
                other.subTitle == subTitle &&
                other.imageUrl == imageUrl
    }

    override fun hashCode(): Int {
        return Objects.hash(title, subTitle, imageUrl)
    }

    /**
     * Writes exactly three strings, a count and order that ShortenInviteLink relies on when it
     * reads this param inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShortenInviteParam> {
        override fun createFromParcel(parcel: Parcel): ShortenInviteParam {
            return ShortenInviteParam(parcel)
        }

        override fun newArray(size: Int): Array<ShortenInviteParam?> {
            return arrayOfNulls(size)
        }
    }

}
