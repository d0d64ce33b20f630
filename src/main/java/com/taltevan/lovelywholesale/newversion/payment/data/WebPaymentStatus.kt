/*
 * Holds a payment result that Gson decodes from JSON keys such as pay_status_code and order_sn. It
 * turns the status string into boolean checks and a message for the user. The same seven nullable
 * strings are written to a Parcel and read back in one fixed order, so the object can be passed
 * between Android components.
 */
package com.taltevan.lovelywholesale.newversion.payment.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WebPaymentStatus(
    @SerializedName("pay_status_code")
    val resultCode: String?,
    @SerializedName("pay_id")
    val payId: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("order_paid")
    val totalFee: String?,
    @SerializedName("order_sn")
    val orderSN: String?,
    @SerializedName("shipping_fee")
    val shippingFee: String?,
    @SerializedName("coupon_code")
    val couponCode: String?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing only one of the
     * two orders would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        resultCode = parcel.readString(),
        payId = parcel.readString(),
        message = parcel.readString(),
        totalFee = parcel.readString(),
        orderSN = parcel.readString(),
        shippingFee = parcel.readString(),
        couponCode = parcel.readString()
    )

    /**
     * Both "success" and "completed" count as success. Every check is an exact, case-sensitive
     * match, so a null or unknown code is none of these states.
     */
    fun isSuccessful(): Boolean = this.resultCode == "success" || this.resultCode == "completed"
    fun isCancelled(): Boolean = this.resultCode == "cancelled"
    fun isFailed(): Boolean = this.resultCode == "failed"
    fun isExpired(): Boolean = this.resultCode == "expired"

    fun isWaitingConfirm(): Boolean = this.resultCode == "awaiting_confirm"
    /**
     * A non-empty server message is always returned as is. Only a null or empty message makes the
     * status pick a fixed text: code "expired" with message "" gives "Expired", while "success"
     * gives null.
     */
    fun errorMsg(): String? {
        return if (this.message.isNullOrEmpty()) {
            when {
                isCancelled() -> "Cancelled"
                isExpired() -> "Expired"
                isFailed() -> "Failed"
                isWaitingConfirm() -> "Your payment is being processed."
                else -> null
            }
        } else this.message
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultCode)
        parcel.writeString(payId)
        parcel.writeString(message)
        parcel.writeString(totalFee)
        parcel.writeString(orderSN)
        parcel.writeString(shippingFee)
        parcel.writeString(couponCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebPaymentStatus> {
        override fun createFromParcel(parcel: Parcel): WebPaymentStatus {
            return WebPaymentStatus(parcel)
        }

        override fun newArray(size: Int): Array<WebPaymentStatus?> {
            return arrayOfNulls(size)
        }
    }
}
