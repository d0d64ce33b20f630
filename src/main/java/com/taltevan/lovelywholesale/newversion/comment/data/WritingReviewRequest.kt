/*
 * Carries an order id, a flag for disabling the shipping comment, an optional pre-shipping rating
 * and a ProductToBeReview between Android components inside a Parcel. writeToParcel and
 * createFromParcel must keep the same field order: long, flag int, presence int, optional rating
 * int, then the nested product.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import android.os.Parcel
import android.os.Parcelable

data class WritingReviewRequest(
    val orderId: Long,
    val disableShippingComment: Boolean,
    val preShippingRating:Int? = null,
    val productToBeReview: ProductToBeReview

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WritingReviewRequest> {
        override fun createFromParcel(parcel: Parcel): WritingReviewRequest {
            // Reads fields in exactly the order writeToParcel wrote them, since reordering either
            // side shifts every later read.
            return WritingReviewRequest(
                parcel.readLong(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                ProductToBeReview.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WritingReviewRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeInt(if(disableShippingComment) 1 else 0)
        // A marker int goes before the rating so null can be told apart from a real value: rating
        // 4 is written as 1 then 4, and null as a single 0.
        if(preShippingRating==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(preShippingRating)
        }
        // The nested product is written last and is read back last by
        // ProductToBeReview.createFromParcel.
        productToBeReview.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }


}
