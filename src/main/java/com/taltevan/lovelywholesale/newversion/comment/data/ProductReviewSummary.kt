/*
 * Holds a product's review count, overall rating and three size ratings, and flattens them into an
 * Android Parcel so they can pass between components. writeToParcel and the private Parcel
 * constructor must handle the fields in the same order.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import android.os.Parcel
import android.os.Parcelable

data class ProductReviewSummary(
    val productId: Int,
    val totalReviewCount: Int,
    val rating: Float,
    val smallSizeRating: Float,
    val trueSizeRating: Float,
    val largeSizeRating: Float
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them (int, int, then four floats);
     * reordering either side shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeInt(totalReviewCount)
        parcel.writeFloat(rating)
        parcel.writeFloat(smallSizeRating)
        parcel.writeFloat(trueSizeRating)
        parcel.writeFloat(largeSizeRating)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductReviewSummary> {
        override fun createFromParcel(parcel: Parcel): ProductReviewSummary {
            return ProductReviewSummary(parcel)
        }

        override fun newArray(size: Int): Array<ProductReviewSummary?> {
            return arrayOfNulls(size)
        }
    }
}
