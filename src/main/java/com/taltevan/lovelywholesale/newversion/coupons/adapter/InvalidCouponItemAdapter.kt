package com.taltevan.lovelywholesale.newversion.coupons.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.InvalidCouponItem

/**
 * Adapter for coupons that cannot be used (not applicable, used or expired); each item's
 * reasonType picks the medal its holder shows.
 */
class InvalidCouponItemAdapter : CouponItemAdapter<InvalidCouponItem>() {

    /**
     * viewType is ignored: every invalid coupon inflates coupon_invalid_2, unattached, since
     * RecyclerView adds the holder's view to parent itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CouponItemViewHolder<InvalidCouponItem> {
        return InvalidCouponItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.coupon_invalid_2, parent, false)
        )
    }
}
