/*
 * Creates rows for coupons that can be chosen at payment, each one inflated from
 * coupon_payment_available_2. Every holder's check change is forwarded to one listener set on the
 * adapter.
 */
package com.taltevan.lovelywholesale.newversion.coupons.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.PaymentAvailableCouponItem

class PaymentAvailableCouponItemAdapter :
    CouponItemAdapter<PaymentAvailableCouponItem>() {

    private var mOnCheckChanged: ((PaymentAvailableCouponItem) -> Unit)? = null

    fun onCheckChanged(l: (PaymentAvailableCouponItem) -> Unit) {
        mOnCheckChanged = l
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CouponItemViewHolder<PaymentAvailableCouponItem> {
        return PaymentAvailableCouponItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.coupon_payment_available_2, parent, false)
        ).apply {
            // The holder's lambda reads mOnCheckChanged when the event fires, so a listener set
            // later still reaches holders that were already created.
            onCheckChanged {
                mOnCheckChanged?.invoke(it)
            }
        }
    }
}
