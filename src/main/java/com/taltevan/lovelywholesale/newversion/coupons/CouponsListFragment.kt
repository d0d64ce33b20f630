/*
 * Displays one page of coupons in a vertical list; the page arrives as a parcelable wrapper in the
 * fragment arguments. onAttach reads the wrapper. onViewCreated then shows an empty state when the
 * list is null or empty, shows the footer tips when present, and picks the item adapter from the
 * wrapper's type. Lifecycle callbacks report to the Sensors Data auto-track helper. The caller-set
 * analytics reference is passed to whichever adapter is created, so it must be assigned before the
 * view is created.
 */
package com.taltevan.lovelywholesale.newversion.coupons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.databinding.FragmentCouponsListBinding
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.coupons.adapter.InvalidCouponItemAdapter
import com.taltevan.lovelywholesale.newversion.coupons.adapter.UnusedCouponItemAdapter
import com.taltevan.lovelywholesale.newversion.coupons.data.LWCoupon
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponsPageWrapper
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.InvalidCouponItem
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.UnusedCouponItem
import com.taltevan.lovelywholesale.newversion.utilities.LinearSpacingItemDecoration
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import androidx.fragment.app.Fragment
import q.rorbin.badgeview.DisplayUtil

class CouponsListFragment: Fragment() {

    companion object {
        private const val ARG_DATA = "ARG_DATA"

        /**
         * The wrapper goes into the arguments Bundle rather than a field, so the framework
         * restores it when it recreates the fragment.
         */
        fun newInstance(couponsWrapper: CouponsPageWrapper): CouponsListFragment {
            return CouponsListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DATA, couponsWrapper)
                }
            }
        }
    }

    private var mCouponsPageWrapper: CouponsPageWrapper? = null
    private var _mBinding: FragmentCouponsListBinding? = null
    private val mBinding: FragmentCouponsListBinding
        get() = _mBinding!!

    /**
     * This value is read only when the adapter is built in onViewCreated; setting it later does
     * not reach an adapter that already exists.
     */
    var analytics: AppAnalyticsDataSource? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onCreateView, so the wrapper is ready when the view is built. With no
        // arguments the field stays null, the empty views are shown and no adapter is set.
        mCouponsPageWrapper = arguments?.getParcelable(ARG_DATA)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _mBinding = FragmentCouponsListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemDecoration = LinearSpacingItemDecoration(DisplayUtil.dp2px(view.context, 10F), RecyclerView.VERTICAL)
        mBinding.theRecyclerView.addItemDecoration(itemDecoration)
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mBinding.theRecyclerView.setHasFixedSize(true)

        val data = mCouponsPageWrapper?.list
        val isEmpty = data.isNullOrEmpty()
        mBinding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mBinding.emptyTips.visibility = if (isEmpty) View.VISIBLE else View.GONE

        val couponsPageWrapper = mCouponsPageWrapper
        if (couponsPageWrapper != null) {
            // The tips group is hidden when the tips are null or empty, but the text is assigned
            // either way.
            mBinding.tipsGroup.visibility = if (couponsPageWrapper.tips.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding.bottomTips.text = couponsPageWrapper.tips
            // Type 1 builds the unused-coupon adapter, 2 marks every item as used and 3 as
            // expired. Any other value leaves the list without an adapter, while the empty state
            // above still follows the list's contents.
            when (couponsPageWrapper.type) {
                1 -> initUnusedCoupons(couponsPageWrapper.list)
                2 -> initInvalidCoupons(couponsPageWrapper.list, InvalidCouponItem.TYPE_USED)
                3 -> initInvalidCoupons(couponsPageWrapper.list, InvalidCouponItem.TYPE_EXPIRED)
            }
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initInvalidCoupons(list: List<LWCoupon>, type: Int) {
        mBinding.theRecyclerView.adapter = InvalidCouponItemAdapter().apply {
            analytics = this@CouponsListFragment.analytics
            // Every coupon gets the same status, so one call shows a list that is entirely used or
            // entirely expired.
            setNewData(list.map { InvalidCouponItem(it, type) })
        }
    }

    private fun initUnusedCoupons(list: List<LWCoupon>) {
        mBinding.theRecyclerView.adapter = UnusedCouponItemAdapter().apply {
            analytics = this@CouponsListFragment.analytics
            setNewData(list.map { UnusedCouponItem(it) })
        }
    }

    /**
     * onHiddenChanged, onResume and setUserVisibleHint each call super first, then report the
     * change to the auto-track helper.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);

    }
    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this);

    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)

    }
}
