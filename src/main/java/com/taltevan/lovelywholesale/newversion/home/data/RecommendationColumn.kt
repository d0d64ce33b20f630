/*
 * Describes a recommendation column: a title plus top-category id and name, and a category id and
 * type. It is Parcelable, so it can be passed between Android components.
 */
package com.taltevan.lovelywholesale.newversion.home.data

import android.os.Parcel
import android.os.Parcelable

data class RecommendationColumn(
    val title: String,
    val topCategoryId: Int,
    val topCatName: String,
    val cat_id: Int,
    val cat_type: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationColumn> = object : Parcelable.Creator<RecommendationColumn> {
            override fun createFromParcel(parcel: Parcel): RecommendationColumn {
                return RecommendationColumn(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RecommendationColumn?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(topCategoryId)
        parcel.writeString(topCatName)
        parcel.writeInt(cat_id)
        parcel.writeInt(cat_type)
    }
}
