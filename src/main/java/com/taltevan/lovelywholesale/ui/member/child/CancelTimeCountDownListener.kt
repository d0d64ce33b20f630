/*
 * Hides the order detail's cancel-time layout once the countdown reports zero or negative
 * remaining time. Positive values change nothing, and nothing here shows the layout again.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.view.View

import com.taltevan.lovelywholesale.databinding.ActivityOrderDetailBinding
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeAdapter

class CancelTimeCountDownListener(private val binding: ActivityOrderDetailBinding) :
    DisplayTimeAdapter.OnCountingDownListener {
    override fun onRemainingTime(s: Long) {

        if (s <= 0) {
            binding.cancelTimeLayout.visibility = View.GONE
        }
    }

}
