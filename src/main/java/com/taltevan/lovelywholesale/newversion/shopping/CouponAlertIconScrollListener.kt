/*
 * Animates the coupon tip's width between two bounds, and starts a new animation only when the
 * vertical scroll direction flips.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.animation.ObjectAnimator

import androidx.recyclerview.widget.RecyclerView

// Shrinks the coupon tip while scrolling down and widens it again while scrolling up.
class CouponAlertIconScrollListener(
    private val minWidth : Int,
    private val maxWidth : Int,
    private val fragment: ShoppingCartFragment
) : RecyclerView.OnScrollListener() {
    /**
     * Last dy seen; its initial 0 makes the first downward scroll count as a flip.
     */
    var preDy = 0
    var changed = false
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Zero counts as upward, so preDy 3 followed by dy 0 is a flip and widens the tip.
        changed = preDy <= 0 && dy > 0 || preDy > 0 && dy <= 0
        preDy = dy
        if (changed) {
            val to = if (dy > 0) minWidth else maxWidth
            val from = if (dy > 0) maxWidth else minWidth
            val animator = ObjectAnimator.ofInt(
                fragment.mBinding.couponAlertTips,
                "width",
                from,
                to
            )
            animator.duration = 200
            animator.start()
        }
    }
}
