/*
 * Shows the user's coupons in a tabbed pager and lets them redeem a typed code. The request passed
 * in the arguments is read in onAttach. Each onResume fetches the coupons again and builds one of
 * two layouts. With pageType 1 it shows three tabs: unused, used and expired. With any other
 * pageType it shows two checkout tabs, available and unavailable, plus the code input and apply
 * button. The built pages go to CouponsFragmentAdapter, and the tab layout is linked to the pager
 * with this fragment listening for tab analytics. Selection changes and successful redemptions are
 * passed on to callbacks the host registers through onCheckChanged and onExchangedSuccess.
 */
package com.taltevan.lovelywholesale.newversion.coupons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.FragmentMyCouponsBinding
import com.taltevan.lovelywholesale.events.UserStatusChangedEvent
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.coupons.adapter.CouponsFragmentAdapter
import com.taltevan.lovelywholesale.newversion.coupons.data.AvailablePaymentCouponReqParams
import com.taltevan.lovelywholesale.newversion.coupons.data.CouponExchangeParams
import com.taltevan.lovelywholesale.newversion.coupons.data.LWCoupon
import com.taltevan.lovelywholesale.newversion.coupons.data.YouJustGetACoupon
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponContractReq
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponsPageWrapper
import com.taltevan.lovelywholesale.newversion.coupons.repository.CouponsPointsRepository
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.qmuiteam.qmui.kotlin.onClick
import org.greenrobot.eventbus.EventBus

class MyCouponsFragment : Fragment(), TabLayout.OnTabSelectedListener {

    /**
     * Used only by the apply button for exchangeCoupon, while mDataSource serves the coupon list
     * fetches.
     */
    val couponsRepository = CouponsPointsRepository(ApiService.instance)

    private var _mBinding: FragmentMyCouponsBinding? = null

    private val mDataSource = CouponsPointsRepository(ApiService.instance)

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val mBinding: FragmentMyCouponsBinding
        get() = _mBinding!!

    /**
     * Default request kept when the arguments carry no CouponContractReq.
     */
    var mReq = CouponContractReq(1)

    /**
     * Receives the position and coupon reported by the adapter; cleared in onDestroyView.
     */
    private var mOnCheckChanged: ((Int, LWCoupon?) -> Unit)? = null
    fun onCheckChanged(action: (Int, LWCoupon?) -> Unit) {
        mOnCheckChanged = action
    }

    /**
     * Invoked only when the exchange status is "200" and the response holds at least one coupon.
     */
    private var mOnExchangeSuccess: ((LWCoupon) -> Unit)? = null
    fun onExchangedSuccess(action: (LWCoupon) -> Unit) {
        mOnExchangeSuccess = action
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read here so mReq is set before onResume uses it to choose the page layout.
        arguments?.getParcelable<CouponContractReq>(ARG_PARAM)?.let { mReq = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _mBinding = FragmentMyCouponsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The input field and the button always change visibility together.
     */
    private fun showApplyButton(show: Boolean) {
        mBinding.inputCoupon.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.applyButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Every resume fetches the lists again and replaces the pager adapter.
        getCoupons()
    }

    /**
     * Copied into the adapter only when getCoupons builds it, so setting this later does not reach
     * an adapter that already exists.
     */
    var analytics: AppAnalyticsDataSource? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.applyButton.onClick {
            val longcode = mBinding.inputCoupon.text.toString().trim()
            // Clears any earlier error text before a new attempt.
            mBinding.tips.text = null
            // Whitespace-only input just empties the field and sends no request. The click is
            // still logged at the end.
            if (longcode.isBlank()) {
                mBinding.inputCoupon.setText(null)
            } else {
                // launchWhenResumed suspends the block while the fragment is not resumed.
                lifecycleScope.launchWhenResumed {
                    try {
                        // The loading indicator is hidden in finally on every exit, including the
                        // early return below and exceptions.
                        LoadingFragment.showOnlyOne(childFragmentManager)
                        val result = couponsRepository.exchangeCoupon(
                            CouponExchangeParams(
                                longcode,
                                shippingId = mReq.shippingId ?: "",
                                countryId = mReq.countryId ?: "",
                                addressId = mReq.addressId ?: "",
                            )
                        )
                        // Status is compared as the string "200". Any other value shows the
                        // server's error text.
                        if (result.status != "200") {
                            mBinding.tips.text = result.error
                        }
                        mBinding.tips.visibility =
                            if (result.status != "200") View.VISIBLE else View.GONE
                        // With no exchanged coupon the block ends here, so no callback or event
                        // fires.
                        val newCoupont = result.exchangedCoupon?.firstOrNull() ?: return@launchWhenResumed
                        result.let {
                            val success = it.status == "200"
                            if (success) {
                                mOnExchangeSuccess?.invoke(newCoupont)
                            } else {
                                // On failure the pager moves to index 1. In the checkout layout
                                // that is the unavailable tab; with pageType 1 it is the used tab.
                                mBinding.theViewPager.setCurrentItem(1, true)
                            }
                            // Posted for both outcomes, with success as the flag.
                            EventBus.getDefault()
                                .post(YouJustGetACoupon(newCoupont, success))
                        }
                    } catch (e: Exception) {
                        // An auth failure closes the host activity and then broadcasts a user
                        // status change. Other exceptions are swallowed with no message.
                        if (e is ApiException.AuthException) {
                            requireActivity().finish()
                            EventBus.getDefault().post(UserStatusChangedEvent())
                        }
                    } finally {
                        LoadingFragment.hide(childFragmentManager)
                    }
                }
            }
            // Logged on every click, including blank input.
            analytics?.logAppButtonClick("top_button_Apply")
        }
    }

    override fun onDestroyView() {
        mOnCheckChanged = null
        mBinding.theTabLayout.removeOnTabSelectedListener(this)
        super.onDestroyView()
        // Set to null after super so the view hierarchy is not held once the view is destroyed.
        _mBinding = null
    }

    private fun getCoupons() {
        lifecycleScope.launchWhenResumed {
            try {
                // pageType 1 yields page types 1, 2 and 3. Any other pageType yields type 5
                // (available) first, then type 4. A null list from the response becomes an empty
                // list.
                val pages = if (mReq.pageType == 1) {
                    showApplyButton(false)
                    mDataSource.getAllCoupons().let { resp ->
                        listOf(
                            CouponsPageWrapper(
                                getString(R.string.couponUnused),
                                type = 1,
                                list = resp.unused ?: emptyList(),
                                tips = null
                            ),
                            CouponsPageWrapper(
                                getString(R.string.couponUsed),
                                type = 2,
                                list = resp.used ?: emptyList(),
                                tips = resp.unavailableTips
                            ),
                            CouponsPageWrapper(
                                getString(R.string.couponExpired),
                                type = 3,
                                list = resp.expired ?: emptyList(),
                                tips = resp.unavailableTips
                            ),
                        )
                    }
                } else {
                    showApplyButton(true)
                    // Missing shipping, country or address ids are sent as empty strings.
                    val params = AvailablePaymentCouponReqParams(
                        shippingId = mReq.shippingId ?: "",
                        countryId = mReq.countryId ?: "",
                        addressId = mReq.addressId ?: "",
                    )
                    // checkedId goes only to the available page, along with the used coupon
                    // orders.
                    mDataSource.getPaymentCoupons(params).let { resp ->
                        listOf(
                            CouponsPageWrapper(
                                getString(R.string.couponAvailable),
                                type = 5,
                                list = resp.available ?: emptyList(),
                                checkedId = mReq.checkedCouponId,
                                tips = null,
                                usedOrderList = resp.usedCouponOrders,
                            ),
                            CouponsPageWrapper(
                                getString(R.string.couponUnavailable),
                                type = 4,
                                list = resp.unavailable ?: emptyList(),
                                tips = resp.unavailableTips
                            ),
                        )
                    }
                }
                // Each load replaces the previous adapter; setupWithViewPager then rebuilds the
                // tabs from the new one.
                mBinding.theViewPager.adapter =
                    CouponsFragmentAdapter(
                        list = pages,
                        fm = childFragmentManager,
                    ).apply {
                        analytics = this@MyCouponsFragment.analytics
                        // Reads mOnCheckChanged when a change happens, so a callback registered
                        // after loading is still reached.
                        onCheckChanged { position, coupon ->
                            mOnCheckChanged?.invoke(position, coupon)
                        }
                    }
                mBinding.theTabLayout.setupWithViewPager(mBinding.theViewPager)
                mBinding.theTabLayout.addOnTabSelectedListener(this@MyCouponsFragment)
            } catch (e: Exception) {
                // Fetch failures are only printed. The pager keeps whatever adapter it already
                // had.
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val ARG_PARAM = "ARG_PARAM"

        /**
         * Stores req as a Parcelable argument so onAttach can read it back.
         */
        fun newInstance(req: CouponContractReq) = MyCouponsFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PARAM, req) }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.text?.let {
            // Logs the tab's visible text, for example "top_text_" followed by the tab title.
            analytics?.logAppButtonClick("top_text_$it")
        }

    }

    /**
     * Left empty; only selection is logged.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Left empty, so reselecting the current tab logs nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
