/*
 * Describes a payment method by a numeric id, an in-app name, an optional external SDK name and
 * the lowest Android SDK level it runs on. The fixed instances live in the companion, and of()
 * maps a server id to one of them, throwing for ids it doesn't list. Equality and hashing use only
 * id. It is Parcelable so it can be passed in intents and bundles.
 */
package com.taltevan.lovelywholesale.newversion.payment

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

data class LWPaymentMethod(
    val id: Int,
    // 在 LW APP 内的替代名
    val substituteName: String,
    // 在第三方 SDK 内的官方名
    val officialName: String? = null,
    // 支持的 AndroidVersion
    val supportAndroidVersion: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Afterpay needs level 24, so this is false on a level 23 device; the default of 0 passes on
     * every device.
     */
    fun supportCurrentDevice(): Boolean = Build.VERSION.SDK_INT >= supportAndroidVersion

    /**
     * Only id is compared, so paypalQuick and paypal, both id 4, are equal and hash alike even
     * though their names differ.
     */
    override fun equals(other: Any?): Boolean =
        other is LWPaymentMethod && id == other.id

    override fun hashCode(): Int = id

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(substituteName)
            writeString(officialName)
            writeInt(supportAndroidVersion)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LWPaymentMethod> {
            override fun createFromParcel(parcel: Parcel) = LWPaymentMethod(parcel)

            override fun newArray(size: Int) = arrayOfNulls<LWPaymentMethod>(size)
        }

        val paypalQuick = LWPaymentMethod(
            id = 4,
            substituteName = "PP快捷",
            officialName = null,
            supportAndroidVersion = 0
        )

        val paypal = LWPaymentMethod(
            id = 4,
            substituteName = "PP普通",
            officialName = null,
            supportAndroidVersion = 0
        )
        val adyenCredit = LWPaymentMethod(
            id = 21,
            substituteName = "Adyen信用卡",
            officialName = null,
            supportAndroidVersion = 0
        )

        val googlePay = LWPaymentMethod(
            id = 22,
            substituteName = "GooglePay",
            officialName = null,
            supportAndroidVersion = 0
        )

        val stripe = LWPaymentMethod(
            id = 25,
            substituteName = "Stripe信用卡",
            officialName = null,
            supportAndroidVersion = 0
        )


        val klarna = LWPaymentMethod(
            id = 27,
            substituteName = "Adyen Klarna",
            officialName = null,
            supportAndroidVersion = 0
        )

        val payssion = LWPaymentMethod(
            id = 29,
            substituteName = "Payssion Bank Transfer",
            officialName = null,
            supportAndroidVersion = 0
        )

        val afterpay = LWPaymentMethod(
            id = 30,
            substituteName = "Afterpay",
            officialName = "Afterpay",
            supportAndroidVersion = 24
        )

        /**
         * Returns paypal for 4, so paypalQuick can only be reached through its field; any unlisted
         * id such as 5 throws a plain Exception naming the id.
         */
        @Throws(Exception::class)
        fun of(id: Int): LWPaymentMethod {
            return when (id) {
                4 -> paypal
                25 -> stripe
                27 -> klarna
                21 -> adyenCredit
                22 -> googlePay
                29 -> payssion
                30 -> afterpay
                else -> throw Exception("unsupported payment method(id: $id)")
            }
        }
    }

}
