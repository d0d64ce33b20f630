/*
 * Supplies one pager page for each CouponsPageWrapper. Page types 4 and 5 get a
 * PaymentCouponsListFragment whose check changes are forwarded to a single listener. Every other
 * type gets a CouponsListFragment. Analytics is copied into each fragment when the fragment is
 * created, so it must be set before pages are built.
 */
package com.taltevan.lovelywholesale.newversion.coupons.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.coupons.CouponsListFragment
import com.taltevan.lovelywholesale.newversion.coupons.PaymentCouponsListFragment
import com.taltevan.lovelywholesale.newversion.coupons.data.LWCoupon
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponsPageWrapper

class CouponsFragmentAdapter(
    private val list: List<CouponsPageWrapper>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var analytics: AppAnalyticsDataSource? = null

    /**
     * Receives the page's item count and the coupon that the page reports, which may be null.
     */
    private var mOnCheckChanged: ((Int, LWCoupon?) -> Unit)? = null

    fun onCheckChanged(action: (Int, LWCoupon?) -> Unit) {
        mOnCheckChanged = action
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        val pageType = list[position].type
        return when (pageType) {
            4, 5 -> {
                val wrapper = list[position]
                // The count is captured when the fragment is created, so later changes to
                // wrapper.list are not reflected in what the listener receives.
                val size = wrapper.list.size
                PaymentCouponsListFragment.newInstance(wrapper).apply {
                    analytics = this@CouponsFragmentAdapter.analytics
                    // mOnCheckChanged is read only when an event fires, so the listener can be set
                    // after the page already exists.
                    onCheckChanged { coupon ->
                        mOnCheckChanged?.invoke(size, coupon)
                    }
                }
            }
            else -> {
                CouponsListFragment.newInstance(list[position]).apply {
                    analytics = this@CouponsFragmentAdapter.analytics
                }
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list[position].title
    }
}
