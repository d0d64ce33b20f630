package com.taltevan.lovelywholesale.newversion.coupons.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.UnusedCouponItem

/**
 * Adapter for the user's coupons that are still usable; each card has a "use now" button.
 */
class UnusedCouponItemAdapter : CouponItemAdapter<UnusedCouponItem>() {

    /**
     * viewType is ignored: every card inflates coupon_unused_2, unattached, since RecyclerView
     * adds the holder's view to parent itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CouponItemViewHolder<UnusedCouponItem> {
        return UnusedCouponItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.coupon_unused_2, parent, false)
        )
    }
}
