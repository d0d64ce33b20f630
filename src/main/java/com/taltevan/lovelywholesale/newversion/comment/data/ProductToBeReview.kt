/*
 * Describes one item awaiting a review, deserialized by Gson from goods_* and review keys and
 * parcelable for passing between Android components. Equality depends only on productId, so
 * records with different recId but the same product count as equal. The Parcel constructor mirrors
 * writeToParcel field by field, including a presence flag for the nullable showPoints.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductToBeReview(
    @SerializedName("rec_id") val recId: Long,
    @SerializedName("goods_id") val productId: Long,
    @SerializedName("goods_sn") val productSN: String,
    @SerializedName("goods_name") val productName: String,
    @SerializedName("goods_attr") val productAttrs: String,
    @SerializedName("goods_img") val productImage: String,
    @SerializedName("is_points_show") val showPoints: Int?,
    @SerializedName("review_points") val reviewPoints: String?
) : Parcelable {

    // Two items are the same product to review when their product ids match
    override fun equals(other: Any?): Boolean {
        return other is ProductToBeReview && productId == other.productId
    }

    override fun hashCode(): Int {
        // Every instance returns the class's hash, so equal items always hash alike, as equals
        // requires; hash-based collections then separate items through equals alone.
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "ProductToBeReview(recId=$recId, productId=$productId, productSN=$productSN, productName=$productName, productAttrs=$productAttrs, productImage=$productImage, showPoints=$showPoints, reviewPoints=$reviewPoints)"
    }

    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(recId)
        parcel.writeLong(productId)
        parcel.writeString(productSN)
        parcel.writeString(productName)
        parcel.writeString(productAttrs)
        parcel.writeString(productImage)
        // Presence flag followed by the value
        if (showPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showPoints)
        }
        parcel.writeString(reviewPoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductToBeReview> {
        override fun createFromParcel(parcel: Parcel): ProductToBeReview {
            return ProductToBeReview(parcel)
        }

        override fun newArray(size: Int): Array<ProductToBeReview?> {
            return arrayOfNulls(size)
        }
    }
}
