/*
 * Holds one order awaiting review, read from JSON by Gson and passed between components as a
 * Parcelable whose writer and CREATOR must keep fields in the same order: id, order number,
 * shipping flag, optional rating, product count, then each product.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderTobeReview(
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("order_sn") val orderSN: String,
    @SerializedName("is_shipping_comment") val disableShippingComment: Boolean, // true: no shipping comment
    @SerializedName("logistics_rank") val shippingRating: Int?,
    @SerializedName("goodsList") val productsList: List<ProductToBeReview>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTobeReview> = object : Parcelable.Creator<OrderTobeReview> {
            override fun createFromParcel(parcel: Parcel): OrderTobeReview {
                val id = parcel.readLong()
                // The !! throws if the parcel holds null here; writeToParcel always writes the
                // non-null orderSN.
                val sn = parcel.readString()!!
                val disableShippingComment = parcel.readInt() != 0
                // A leading 0 means null and nothing more is read; for example, 1 followed by 4
                // gives rating 4.
                val shippingRating = parcel.run { if (readInt() != 0) readInt() else null }
                val productsCount = parcel.readInt()
                val products = mutableListOf<ProductToBeReview>().apply {
                    // Reads exactly productsCount products in turn from the same parcel.
                    repeat(productsCount) {
                        add(ProductToBeReview.CREATOR.createFromParcel(parcel))
                    }
                }

                return OrderTobeReview(id, sn, disableShippingComment, shippingRating, products)
            }

            override fun newArray(size: Int): Array<OrderTobeReview?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Equality and hashCode use only orderId, so orders sharing an id are equal even if their
     * other fields differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is OrderTobeReview) return false
        return orderId == other.orderId
    }

    override fun hashCode(): Int {
        return orderId.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(orderId)
            writeString(orderSN)
            writeInt(if (disableShippingComment) 1 else 0)
            shippingRating?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            // Writes the size first so createFromParcel knows how many products to read back.
            writeInt(productsList.size)
            productsList.forEach { product ->
                product.writeToParcel(this, flags)
            }

        }
    }
}
