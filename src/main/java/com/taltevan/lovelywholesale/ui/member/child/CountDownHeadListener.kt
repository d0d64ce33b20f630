/*
 * Hides an order header's countdown view and its white clock icon together once remaining time is
 * zero or below. While time remains it does nothing, and it never makes them visible again.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.view.View

import com.taltevan.lovelywholesale.databinding.OrderItemHeadBinding
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeAdapter

class CountDownHeadListener(private val binding: OrderItemHeadBinding) :
    DisplayTimeAdapter.OnCountingDownListener {
    override fun onRemainingTime(s: Long) {
        if (s <= 0) {
            binding.countDownView.visibility = View.GONE
            binding.whiteClock.visibility = View.GONE
        }
    }

}
