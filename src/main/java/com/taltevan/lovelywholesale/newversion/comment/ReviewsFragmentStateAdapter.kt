/*
 * Supplies the two review tabs: position 0 creates OrdersWaitingReviewFragment, any other position
 * OrdersReviewedFragment, with the count fixed at 2.
 */
package com.taltevan.lovelywholesale.newversion.comment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReviewsFragmentStateAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) OrdersWaitingReviewFragment() else OrdersReviewedFragment()
    }
}
