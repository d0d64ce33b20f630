/*
 * Carries an order serial, a payment method and an optional list of bundles between Android
 * components by flattening them into a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order: the string, then the method's own parcel layout, then
 * a null marker, then a count and the bundles.
 */
package com.taltevan.lovelywholesale.newversion.payment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class PaymentRedirectActionInput(
    val orderSN: String,
    val lwMethod: LWPaymentMethod,
    val items: ArrayList<Bundle>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.orderSN)
        // The method writes its own layout here, so the reader must call LWPaymentMethod.CREATOR
        // at exactly this position.
        this.lwMethod.writeToParcel(parcel, flags)
        // A 0/1 marker tells the reader whether the bundle list follows
        if (this.items == null) {
            parcel.writeInt(0)
        } else {
            val list = this.items
            parcel.writeInt(1)
            // The count goes before the bundles so the reader knows how many to read; for two
            // bundles the parcel holds 1, 2, bundle, bundle.
            parcel.writeInt(list.size)
            for (bundle in list) {
                parcel.writeBundle(bundle)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRedirectActionInput> =
            object : Parcelable.Creator<PaymentRedirectActionInput> {
                override fun createFromParcel(parcel: Parcel): PaymentRedirectActionInput {
                    val orderSN = parcel.readString()!!
                    val method =
                        LWPaymentMethod.CREATOR.createFromParcel(parcel)
                    // A marker of 0 restores null, which keeps a null list distinct from an empty
                    // one.
                    val items = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<Bundle>(size)
                        repeat(size) {
                            list.add(parcel.readBundle()!!)
                        }
                        list
                    }
                    return PaymentRedirectActionInput(
                        orderSN,
                        method,
                        items
                    )
                }

                override fun newArray(size: Int): Array<PaymentRedirectActionInput?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
