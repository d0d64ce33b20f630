/*
 * Shows one page of coupons during payment: a wrapper read from the fragment arguments picks
 * either a read-only list of unusable coupons or a selectable list of usable ones. The selectable
 * list can have a tips row above it that links to the unpaid orders holding coupons. Coupons
 * received later over EventBus are added to the top of whichever list is shown. Choices made by
 * the user, or the "use nothing" box, reach the host through the listener set with onCheckChanged.
 */
package com.taltevan.lovelywholesale.newversion.coupons

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.compose.order.OrderListActivity
import com.taltevan.lovelywholesale.compose.order.OrderStatus
import com.taltevan.lovelywholesale.databinding.FragmentPaymentCouponsListBinding
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.coupons.adapter.InvalidCouponItemAdapter
import com.taltevan.lovelywholesale.newversion.coupons.adapter.MissingCouponTipsAdapter
import com.taltevan.lovelywholesale.newversion.coupons.adapter.PaymentAvailableCouponItemAdapter
import com.taltevan.lovelywholesale.newversion.coupons.data.LWCoupon
import com.taltevan.lovelywholesale.newversion.coupons.data.UsedCouponOrder
import com.taltevan.lovelywholesale.newversion.coupons.data.YouJustGetACoupon
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponsPageWrapper
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.InvalidCouponItem
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.MissingCouponTips
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.PaymentAvailableCouponItem
import com.taltevan.lovelywholesale.newversion.utilities.LinearSpacingItemDecoration
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import q.rorbin.badgeview.DisplayUtil

class PaymentCouponsListFragment : Fragment() {
  /**
   * Exists only between onCreateView and onDestroyView; reading mBinding outside that window
   * throws because of the non-null assertion.
   */
  private var binding: FragmentPaymentCouponsListBinding? = null
  private val mBinding: FragmentPaymentCouponsListBinding
    get() = binding!!

  /**
   * Stays null if the arguments are missing or cannot be read, in which case only the empty view
   * is shown and no adapter is set.
   */
  private var mCouponsPageWrapper: CouponsPageWrapper? = null
  /**
   * Receives the selected coupon, or null when nothing is to be used; it is cleared in
   * onDestroyView, so a recreated view reports nothing until onCheckChanged is called again.
   */
  private var checkChangedListener: ((LWCoupon?) -> Unit)? = null

  fun onCheckChanged(l: (LWCoupon?) -> Unit) {
    this.checkChangedListener = l
  }

  /**
   * Copied into an adapter when that adapter is built, so assigning it later does not reach an
   * existing InvalidCouponItemAdapter.
   */
  var analytics: AppAnalyticsDataSource? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Any failure here is swallowed and leaves mCouponsPageWrapper null.
    try {
      val arguments = arguments
      mCouponsPageWrapper = arguments?.getParcelable(ARG_DATA)
    } catch (e: Exception) {
    }
  }

  override fun onDestroyView() {
    checkChangedListener = null
    // Pairs with the register call in onCreateView, so each view has exactly one subscription, and
    // events stop before the binding is cleared.
    EventBus.getDefault().unregister(this)
    super.onDestroyView()
    binding = null
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPaymentCouponsListBinding.inflate(inflater, container, false)
    // Events are handled through mBinding, so the subscription must last only as long as the view.
    EventBus.getDefault().register(this)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val itemDecor =
      LinearSpacingItemDecoration(DisplayUtil.dp2px(view.context, 10f), RecyclerView.VERTICAL)
    mBinding.theRecyclerView.addItemDecoration(itemDecor)
    mBinding.theRecyclerView.setHasFixedSize(true)
    // True when there is no wrapper or its list is null or empty.
    val empty = mCouponsPageWrapper?.list.isNullOrEmpty()
    mBinding.emptyView.isVisible = empty
    mBinding.emptyTips.isVisible = empty
    mCouponsPageWrapper?.let { wrapper ->
      mBinding.tipsGroup.isVisible = !wrapper.tips.isNullOrEmpty()
      mBinding.bottomTips.text = wrapper.tips
      // Type 4 shows unusable coupons and hides the "use nothing" controls, type 5 shows
      // selectable coupons, and any other type leaves the list without an adapter.
      when (wrapper.type) {
        4 -> {
          mBinding.useNothing.isVisible = false
          mBinding.useNotingCheckBox.isVisible = false
          initInvalidCoupons(wrapper.list, InvalidCouponItem.TYPE_UNAVAILABLE_IN_PAYMENT)
        }

        5 -> {
          initPaymentAvailableCoupons(wrapper.list, wrapper.usedOrderList, wrapper.checkedId)
        }

        else -> {}
      }
    }
    // Sends null, so the host treats it as clearing the coupon choice.
    mBinding.useNotingCheckBox.onClick {
      checkChangedListener?.invoke(null)
      analytics?.logAppButtonClick("center_button_DoNotUse")
    }
    SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
  }

  private fun initInvalidCoupons(list: List<LWCoupon>, mode: Int) {
    mBinding.theRecyclerView.adapter =
      InvalidCouponItemAdapter().apply {
        analytics = this@PaymentCouponsListFragment.analytics
        setNewData(list.map { InvalidCouponItem(it, mode) })
      }
  }

  /**
   * Runs on the main thread; a type 4 page keeps only unavailable coupons, a type 5 page keeps
   * only available ones, and null events or other types are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(event: YouJustGetACoupon?) {
    if (mCouponsPageWrapper?.type == 4) {
      event?.let {
        if (!it.isAvailable) {
          addInvalidCoupon(it.coupon)
        }
      }
    }
    if (mCouponsPageWrapper?.type == 5) {
      event?.let {
        if (it.isAvailable) {
          addPaymentAvailableCoupon(it.coupon,true)
        }
      }
    }
  }

  private fun addInvalidCoupon(coupon: LWCoupon) {
    // If the adapter is missing or of another type, the coupon is dropped.
    val adapter = mBinding.theRecyclerView.adapter as? InvalidCouponItemAdapter
    adapter?.let { mAdapter ->
      val newList = mAdapter.getCurrentList().toMutableList()
      val item = InvalidCouponItem(coupon, InvalidCouponItem.TYPE_UNAVAILABLE_IN_PAYMENT)
      // Relies on equality of the wrapped items, so a coupon already in the list is not added a
      // second time.
      if (!newList.contains(item)) {
        newList.add(0, item)
        mAdapter.setNewData(newList)
      }
    }
  }

  private fun addPaymentAvailableCoupon(coupon: LWCoupon,isChecked:Boolean) {
    val recyclerAdapter = mBinding.theRecyclerView.adapter
    // With a tips row the coupon adapter sits inside a ConcatAdapter, so it is looked up there
    // first and otherwise taken from the list directly.
    val adapter = (recyclerAdapter as? ConcatAdapter)?.adapters
      ?.filterIsInstance<PaymentAvailableCouponItemAdapter>()?.firstOrNull()
      ?: recyclerAdapter as? PaymentAvailableCouponItemAdapter
    adapter?.let { mAdapter ->
      var newList = mAdapter.getCurrentList().toMutableList()
      if(isChecked){
        // Existing items are unchecked in place before the duplicate check, so only the new item
        // stays checked.
        newList = newList.onEach { it.isChecked = false }.toMutableList()
      }
      val item = PaymentAvailableCouponItem(coupon,isChecked)
      if (!newList.contains(item)) {
        newList.add(0, item)
        mAdapter.setNewData(newList)
      }
    }
  }

  private fun toOrderListOrDetail(orders: List<UsedCouponOrder>) {
    // Two or more orders open the unpaid order list, one order opens its detail page, and an empty
    // list does nothing.
    if (orders.size > 1) {
      OrderListActivity.launch(requireContext(), OrderStatus.Unpaid)
    } else {
      orders.firstOrNull()?.let { order ->
        OrderDetailActivity.launch(requireActivity(), order.orderId)
      }
    }
  }

  private fun createMissingCouponTipsAdapter(usedCouponOrders: List<UsedCouponOrder>?): MissingCouponTipsAdapter? {
    // Returns null when there are no orders, or when building the text throws, so the caller then
    // shows the coupons without a tips row.
    if (usedCouponOrders.isNullOrEmpty()) return null
    try {
      val checkUnpaidTips = "Coupon disappeared? It may be locked by your unpaid order. Pay order now or Cancel to get it back. Check it >>"
      val text = SpannableStringBuilder(checkUnpaidTips)
      val linkColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
      val textColor = ContextCompat.getColor(requireContext(), R.color.textColor)

      val checkUnpaidClickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
          toOrderListOrDetail(usedCouponOrders)
          AppAnalytics.logButtonClick("结算页_My Coupon", "checkUnpaid_click")
          SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
          ds.color = linkColor
          ds.isUnderlineText = true
        }
      }
      // Plain tip text first, then the trailing "Check it >>" link
      text.setSpan(
        ForegroundColorSpan(textColor),
        0,
        98,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      // The clickable range runs from index 99 to the end of the text, so it follows the colored
      // range with one character between them.
      text.setSpan(
        checkUnpaidClickSpan,
        99,
        checkUnpaidTips.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      AppAnalytics.logButtonClick("结算页_My Coupon", "checkUnpaid_impression")
      return MissingCouponTipsAdapter().apply {
        setNewData(listOf(MissingCouponTips(text)))
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return null
  }

  /**
   * Adapters are built only when the list has none yet, so a second call changes nothing and new
   * coupons come in through addPaymentAvailableCoupon.
   */
  private fun initPaymentAvailableCoupons(list: List<LWCoupon>, usedOrderList: List<UsedCouponOrder>?, checkedId: String? = null) {
    val checkCouponsAdapter = createMissingCouponTipsAdapter(usedOrderList)
    val couponsAdapter =
      if (mBinding.theRecyclerView.adapter == null) {
        val couponAdapter = PaymentAvailableCouponItemAdapter().apply {
          onCheckChanged {
            // Reports the coupon only when its item is now checked, so unchecking an item sends
            // null to the host.
            checkChangedListener?.invoke(if (it?.isChecked == true) it.coupon else null)
            if (it != null) {
              analytics?.logAppButtonClick("center_image_Coupon")
            }
          }
        }
        // The tips adapter goes first in the ConcatAdapter so its row sits above the coupons.
        mBinding.theRecyclerView.adapter = checkCouponsAdapter?.let { checkTipsAdapter ->
          ConcatAdapter(checkTipsAdapter, couponAdapter)
        } ?: couponAdapter
        couponAdapter
      } else null
    // An item is checked when its id equals checkedId; for ids A and B with checkedId B this gives
    // A unchecked and B checked.
    couponsAdapter?.setNewData(list.map { PaymentAvailableCouponItem(it, it.id == checkedId) })
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Lifecycle hooks in this fragment only pass state on to the analytics SDK.
    SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
  }

  override fun onResume() {
    super.onResume()
    SensorsDataAutoTrackHelper.trackFragmentResume(this)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
  }

  companion object {
    private const val ARG_DATA = "ARG_DATA"

    /**
     * The wrapper is stored under ARG_DATA and read back as a Parcelable in onAttach.
     */
    fun newInstance(couponsWrapper: CouponsPageWrapper) = PaymentCouponsListFragment().apply {
      arguments = bundleOf(ARG_DATA to couponsWrapper)
    }
  }
}
