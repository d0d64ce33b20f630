/*
 * Payment outcome that travels as a Parcelable, with the status written as its enum name followed
 * by the error message.
 */
package com.taltevan.lovelywholesale.newversion.payment.data

import android.os.Parcel
import android.os.Parcelable

data class LWPaymentResult(
    val status: LWPaymentResultStatus,
    val errorMsg: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Storing the enum by name means renaming a constant makes valueOf throw on parcels that
        // hold the old name.
        parcel.writeString(status.name)
        parcel.writeString(errorMsg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LWPaymentResult> =
            object : Parcelable.Creator<LWPaymentResult> {
                override fun createFromParcel(parcel: Parcel): LWPaymentResult {
                    // Fields are read in the order writeToParcel wrote them; a null status string
                    // makes the !! throw.
                    val status = LWPaymentResultStatus.valueOf(parcel.readString()!!)
                    val message = parcel.readString()
                    return LWPaymentResult(status, message)
                }

                override fun newArray(size: Int): Array<LWPaymentResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
