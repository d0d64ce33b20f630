/*
 * Shows a full-screen dialog listing a cart's coupons in an available section and a not-available
 * section, each headed by a title row. onViewCreated reads the optional response passed to the
 * constructor and builds a ConcatAdapter of title and item adapters from it. When the response is
 * missing, or both lists are null or empty, only the close controls and the HTML tips text are set
 * up. The binding exists only between onCreateView and onDestroyView, so mBinding must not be read
 * outside that window.
 */
package com.taltevan.lovelywholesale.newversion.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.FragmentCouponAlertBinding
import com.taltevan.lovelywholesale.newversion.coupons.adapter.InvalidCouponItemAdapter
import com.taltevan.lovelywholesale.newversion.coupons.adapter.TitleAdapter
import com.taltevan.lovelywholesale.newversion.coupons.adapter.UnusedCouponItemAdapter
import com.taltevan.lovelywholesale.newversion.coupons.data.CartCouponsResp
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.InvalidCouponItem
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.UnusedCouponItem
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.taltevan.lovelywholesale.newversion.utilities.LinearSpacingItemDecoration
import com.qmuiteam.qmui.kotlin.onClick
import q.rorbin.badgeview.DisplayUtil

class CouponAlertFragment(private val resp: CartCouponsResp? = null) : FullScreenDialogFragment() {
    private var _mBinding: FragmentCouponAlertBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is
     * non-null only in between.
     */
    private val mBinding: FragmentCouponAlertBinding
        get() = _mBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _mBinding = FragmentCouponAlertBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // outlives its view.
        _mBinding = null
    }

    /**
     * Only the height is forced to fill the screen; other window attributes keep whatever the base
     * dialog set.
     */
    override fun initAttribute(attributes: WindowManager.LayoutParams) {
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping anywhere on the root view or on the close button dismisses the dialog; the
        // state-loss variant does not throw if the dialog is dismissed after the host's state has
        // been saved.
        view.onClick {
            dismissAllowingStateLoss()
        }
        mBinding.closeButton.onClick {
            dismissAllowingStateLoss()
        }

        mBinding.nextStepTips.text = HtmlCompat.fromHtml(getString(R.string.tips_apply_coupons), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // The tips text is set above this early return, so it shows even when there is no coupon
        // data.
        val data = resp ?: return

        val available = data.available
        val unavailable = data.unavailable

        if (available.isNullOrEmpty() && unavailable.isNullOrEmpty())
            return // 所有 couponList 都没有数据

        // Sections are appended in order, so with available = [a, b] and unavailable = [c] the
        // list shows "Available", a, b, "Not Available", c; a section whose list is null or empty
        // is left out together with its title.
        val adapter = ConcatAdapter()
        if (!available.isNullOrEmpty()) {
            adapter.addAdapter(TitleAdapter().apply { setNewData(listOf("Available")) })
            adapter.addAdapter(UnusedCouponItemAdapter().apply {
                setNewData(available.map { UnusedCouponItem(it) })
            })
        }
        if (!unavailable.isNullOrEmpty()) {
            adapter.addAdapter(TitleAdapter().apply { setNewData(listOf("Not Available")) })
            adapter.addAdapter(InvalidCouponItemAdapter().apply {
                // Unavailable coupons here are always wrapped with TYPE_UNAVAILABLE_IN_PAYMENT, unlike
                // the list screen which passes TYPE_USED or TYPE_EXPIRED.
                setNewData(unavailable.map { InvalidCouponItem(it, InvalidCouponItem.TYPE_UNAVAILABLE_IN_PAYMENT) })
            })

        }

        // Adds 10dp of spacing between vertical items, converted to pixels for the current
        // display.
        val itemDecoration = LinearSpacingItemDecoration(DisplayUtil.dp2px(view.context, 10F), RecyclerView.VERTICAL)
        mBinding.list.addItemDecoration(itemDecoration)
        mBinding.list.adapter = adapter
    }
}
