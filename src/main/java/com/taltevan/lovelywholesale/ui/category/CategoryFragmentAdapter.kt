/*
 * Gives the pager one CategoryChildFragment per category index, in list order, so the page count
 * equals the list size.
 */
package com.taltevan.lovelywholesale.ui.category

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taltevan.lovelywholesale.newversion.home.data.AdBasicCategoryIndex

class CategoryFragmentAdapter(private val indies: List<AdBasicCategoryIndex>, fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return indies.size
    }

    override fun createFragment(position: Int): Fragment {
        return CategoryChildFragment.newInstance(indies[position])
    }
}
