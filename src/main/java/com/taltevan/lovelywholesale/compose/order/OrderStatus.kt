/*
 * Maps integer order status codes to a closed set of singleton states. Each state carries its
 * code, a string resource for its label and a display color. of() turns a raw code into its
 * object, and any code outside 0 to 11 falls back to All, as code 0 does. Canceled and Closed pass
 * Font6666; all other states take the Orange800 default.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.Font6666
import com.taltevan.lovelywholesale.compose.ui.theme.Orange800

/**
 * Each object's status value must match the code that of() maps to it, so a new state needs an
 * entry both here and in the when.
 */
sealed class OrderStatus(val status: Int, @StringRes val textId: Int, val color: Color = Orange800) {
    companion object {
        /**
         * For example, of(6) returns PaymentReview, while of(-1) or of(12) returns All, the same
         * as of(0).
         */
        fun of(status: Int): OrderStatus {
            return when (status) {
                0 -> All
                1 -> Unpaid
                2 -> Preparing
                3 -> Shipped
                4 -> Received
                5 -> Canceled
                6 -> PaymentReview
                7 -> Closed
                8 -> PartiallyShipped
                9 -> Refunded
                10 -> ProcessingReturn
                11 -> ProcessingRefund
                else -> All
            }
        }
    }

    /**
     * All serves both as code 0 and as the fallback for unknown codes.
     */
    object All : OrderStatus(0, R.string.orderAll)
    object Unpaid : OrderStatus(1, R.string.unpaid)
    object Preparing : OrderStatus(2, R.string.preparing)
    object Shipped : OrderStatus(3, R.string.shipped)
    object Received : OrderStatus(4, R.string.received)
    object Canceled : OrderStatus(5, R.string.canceled, Font6666)
    object PaymentReview : OrderStatus(6, R.string.lwPaymentReview)
    object Closed : OrderStatus(7, R.string.orderClosed, Font6666)
    object PartiallyShipped : OrderStatus(8, R.string.lwPartiallyShipped)
    object Refunded : OrderStatus(9, R.string.lwRefunded)
    object ProcessingReturn : OrderStatus(10, R.string.lwProcessingReturn)
    object ProcessingRefund : OrderStatus(11, R.string.lwProcessingRefund)
}
