/*
 * Shows the wish list as a two-tab pager, the first tab titled in-stock and the second sold-out,
 * with an edit toggle placed in the host activity's toolbar area. Tapping the toggle flips
 * mIsEditMode and passes it through changeEditMode to the adapter, which puts only the current
 * page into edit mode; turning edit off resets both pages. Any page change stores currentPosition
 * and always leaves edit mode. The binding exists only between onCreateView and onDestroyView.
 */
package com.taltevan.lovelywholesale.ui.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentWishListBinding
import com.taltevan.lovelywholesale.newversion.basic.ContainerActivity
import com.taltevan.lovelywholesale.newversion.vip.VipNotificationManager
import com.qmuiteam.qmui.kotlin.onClick

class WishListFragment : Fragment() {
    /**
     * Null outside the view lifecycle; reading mBinding then throws through the non-null
     * assertion.
     */
    private var _mBinding: FragmentWishListBinding? = null
    private val mBinding get() = _mBinding!!

    private lateinit var adapter: WishListFragmentAdapter
    private lateinit var rightView: TextView

    /**
     * Index of the selected page, set in onPageSelected; 0 means the in-stock page and any other
     * value the sold-out page.
     */
    private var currentPosition = 0

    /**
     * True while the toolbar label reads done.
     */
    private var mIsEditMode = false
    val pageType = "Wishlist"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _mBinding = FragmentWishListBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _mBinding = null
    }

    /**
     * changeEditMode depends on adapter and rightView, which are only assigned inside initialPage.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialPage()
        popVipUp()
        AppAnalytics.logProductListPageView("\u7ad9\u5185\u70b9\u51fb", pageType)
    }

    private fun popVipUp() {
        VipNotificationManager.instance.ifVipLevelUp(requireActivity(), "Wishlist")
    }


    private fun initialPage() {
        adapter = WishListFragmentAdapter(this)
        // The cast requires the host to be ContainerActivity; any other host throws
        // ClassCastException.
        rightView =
            (requireActivity() as ContainerActivity).inflateRightView(R.layout.item_text_edit) as TextView
        rightView.onClick {
            mIsEditMode = !mIsEditMode
            changeEditMode(mIsEditMode)
        }
        mBinding.theViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position

                // Leaving edit mode on every page change means the newly shown page never inherits
                // editing, and the label goes back to edit.
                mIsEditMode = false
                changeEditMode(false)
            }
        })
        mBinding.theViewPager.adapter = adapter
        // Created after the adapter is set, because attaching a mediator to a pager with no
        // adapter throws.
        TabLayoutMediator(mBinding.theTabLayout, mBinding.theViewPager) { tab, position ->
            if (position == 0) {
                tab.text = getString(R.string.lwInStock)
            } else {
                tab.text = getString(R.string.lwSoldOut)
            }
        }.attach()

    }

    /**
     * When the fragment is not added, the call returns without effect, and any exception is
     * printed and swallowed. Example: with currentPosition 1 and true, only the sold-out page
     * enters edit mode and the label shows done.
     */
    fun changeEditMode(isEditMode: Boolean) {
        try {
            if (!isAdded) return
            mIsEditMode = isEditMode
            if (isEditMode) {
                adapter.startEditMode(currentPosition)
                rightView.text = getString(R.string.done)
            } else {
                rightView.text = getString(R.string.edit)
                adapter.clearEditStatus()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * ViewPager2 clamps the index to the available pages, and a real page change goes through
     * onPageSelected, which exits edit mode.
     */
    fun changePosition(position: Int) {
        try {
            if (!isAdded) return
            mBinding.theViewPager.currentItem = position
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The page is tracked on every resume, while the product-list view is logged only once per
     * view creation.
     */
    override fun onResume() {
        super.onResume()
        trackGaPage()
    }

    private fun trackGaPage() {
        AppAnalytics.gaTrackPage(
            requireContext(),
            "Favorites", javaClass.name
        )
    }
}
