/*
 * Carries one ordered product's attributes, id, name, thumbnails and serial number, and flattens
 * them into an Android Parcel so it can be passed between components. writeToParcel and
 * createFromParcel must handle the fields in the same order, and the nullable non-string fields
 * are written behind a presence flag.
 */
package com.taltevan.lovelywholesale.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderGood(
    val goods_attr: GoodsAttr?,
    val goods_id: Int?,
    val goods_name: String?,
    val goods_thumb: String?,
    val aws_goods_thumb: String?,
    val goods_sn: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prefers the AWS thumbnail and falls back to goods_thumb when it is null.
     */
    fun theGoodsThumb() = aws_goods_thumb ?: goods_thumb

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 when the value is absent, or 1 followed by the value, which the readInt checks
        // in createFromParcel expect.
        if (goods_attr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            goods_attr.writeToParcel(parcel, flags)
        }
        if (goods_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goods_id)
        }
        parcel.writeString(goods_name)
        parcel.writeString(goods_thumb)
        parcel.writeString(aws_goods_thumb)
        parcel.writeString(goods_sn)
    }

    companion object CREATOR : Parcelable.Creator<OrderGood> {
        override fun createFromParcel(parcel: Parcel): OrderGood {
            return OrderGood(
                if (parcel.readInt() == 0) null else GoodsAttr.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderGood?> {
            return arrayOfNulls(size)
        }
    }
}
