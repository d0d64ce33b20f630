/*
 * Wraps a posted review's id as a Parcelable carrying a single long.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import android.os.Parcel
import android.os.Parcelable

data class PostReviewSuccess(val reviewId: Long) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads back exactly this one long, so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(reviewId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostReviewSuccess> = object : Parcelable.Creator<PostReviewSuccess> {
            override fun createFromParcel(parcel: Parcel): PostReviewSuccess {
                return PostReviewSuccess(parcel.readLong())
            }

            override fun newArray(size: Int): Array<PostReviewSuccess?> {
                return arrayOfNulls(size)
            }

        }
    }
}
