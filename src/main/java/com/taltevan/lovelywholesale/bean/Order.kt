/*
 * Describes an order with its goods, payment and refund state, and converts it to and from a
 * Parcel. writeToParcel writes the fields in a fixed sequence, and createFromParcel reads them
 * back in that same sequence. Adding, removing or reordering a field therefore means editing both
 * methods together. Nullable numbers and booleans are written with a presence flag before the
 * value, while nullable strings depend on writeString's own null handling. Each is* helper
 * compares pay_id to a fixed code, so all of them return false when pay_id is null.
 */
package com.taltevan.lovelywholesale.bean

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val order_goods: List<OrderGood>,
    val order_id: Long,
    val order_sn: String,
    val order_status: Int,
    val cancel_time: String?,
    val logistics_status: Int,
    val pay_fee: String,
    val pay_id: Long? = null,
    val currency: String? = null,
    val isSupportPlatform: Boolean? = null,
    val guideHint: String? = null,
    val is_return_refund: Boolean? = null,
    val show_refund_msg: String? = null,
) : Parcelable {

    fun isAdyen() = pay_id == 21L
    fun isGooglePay() = pay_id == 22L
    fun isStripePay() = pay_id == 25L
    fun isPaypal() = pay_id == 4L
    fun isKlarnaPay() = pay_id == 27L
    fun isPayssion() = pay_id == 29L
    fun isAfterPay() = pay_id == 30L

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            // Goods are stored as a count followed by each item, without per-item markers
            val size = parcel.readInt()
            val goods = ArrayList<OrderGood>(size)
            for (i in 0 until size) {
                // Each item is read through OrderGood's creator directly, which matches
                // writeToParcel below. That method calls each item's writeToParcel without writing
                // a class name first.
                goods.add(OrderGood.CREATOR.createFromParcel(parcel))
            }
            return Order(
                goods,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(order_goods.size)
        for (good in order_goods) {
            good.writeToParcel(dest, flags)
        }
        dest.writeLong(order_id)
        dest.writeString(order_sn)
        dest.writeInt(order_status)
        dest.writeString(cancel_time)
        dest.writeInt(logistics_status)
        dest.writeString(pay_fee)
        if (pay_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(pay_id)
        }
        dest.writeString(currency)

        if (isSupportPlatform == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSupportPlatform!!) 1 else 0)
        }
        dest.writeString(guideHint)

        if (is_return_refund == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_return_refund!!) 1 else 0)
        }
        dest.writeString(show_refund_msg)

    }

}
