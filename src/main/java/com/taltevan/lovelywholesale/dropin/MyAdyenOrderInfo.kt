/*
 * Holds an order's id, number, currency, shipping fee and amount so they can be passed through a
 * Parcel. writeToParcel writes the fields in the order the Parcel constructor reads them, and
 * CREATOR uses that constructor to rebuild instances. Changing one side without the other corrupts
 * every later field.
 */
package com.taltevan.lovelywholesale.dropin

import android.os.Parcel
import android.os.Parcelable

data class MyAdyenOrderInfo(val order_id: Long,
                            val order_sn: String,
                            val currency: String,
                            val shipping_fee: Double,
                            val order_amount: Double
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<MyAdyenOrderInfo> {
            override fun createFromParcel(source: Parcel): MyAdyenOrderInfo = MyAdyenOrderInfo(source)
            override fun newArray(size: Int) = arrayOfNulls<MyAdyenOrderInfo>(size)
        }
    }

    /**
     * Reads in the order writeToParcel writes; a null string in the parcel throws through `!!`.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readDouble(),
            source.readDouble()
    )

    /**
     * Zero: no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(writeParcel: Parcel, flags: Int) {
        with(writeParcel) {
            writeLong(order_id)
            writeString(order_sn)
            writeString(currency)
            writeDouble(shipping_fee)
            writeDouble(order_amount)
        }
    }
}
