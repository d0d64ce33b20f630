/*
 * Supplies the two wish-list pages and keeps references to them so the parent can switch their
 * edit mode. The references come from createFragment for new pages, or from the child fragment
 * manager in init for restored pages. Each page is handed the parent fragment.
 */
package com.taltevan.lovelywholesale.ui.member

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WishListFragmentAdapter(private val fragment: WishListFragment) :
    FragmentStateAdapter(fragment) {
    private var leftFragment: WishListOnSaleFragment? = null
    private var rightFragment: WishListSoldOutFragment? = null

    init {
        // Pages restored by the fragment manager are not passed through createFragment.
        for (page in fragment.childFragmentManager.fragments) {
            // The sold-out check must come first: WishListSoldOutFragment extends
            // WishListOnSaleFragment, so the broader check would match both page types.
            when (page) {
                is WishListSoldOutFragment -> {
                    rightFragment = page
                    page.setWishListFragment(fragment)
                }
                is WishListOnSaleFragment -> {
                    leftFragment = page
                    page.setWishListFragment(fragment)
                }
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives the in-stock page, and any other position gives the sold-out page.
        return if (position == 0) {
            val temp = WishListOnSaleFragment()
            this.leftFragment = temp
            leftFragment?.setWishListFragment(fragment)
            temp
        } else {
            val temp = WishListSoldOutFragment()
            this.rightFragment = temp
            rightFragment?.setWishListFragment(fragment)
            temp
        }
    }


    /**
     * Both pages are reset; a page that has not been created yet is skipped.
     */
    fun clearEditStatus() {
        leftFragment?.changeEditMode(false)
        rightFragment?.changeEditMode(false)
    }

    /**
     * Only the page at the given position enters edit mode; the other page is left unchanged.
     */
    fun startEditMode(position: Int) {
        if (position == 0) {
            leftFragment?.changeEditMode(true)
        } else {
            rightFragment?.changeEditMode(true)
        }
    }

    /**
     * Fixed at two, which matches the two tab titles set in the parent.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
