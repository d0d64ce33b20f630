/*
 * Shows a full-screen dialog with a fixed message whose only actions dismiss it: tapping the root
 * view or the OK button. The view binding is held only between onCreateView and onDestroyView.
 * Callers get a factory method and a fixed tag string to use when showing the dialog.
 */
package com.taltevan.lovelywholesale.newversion.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltevan.lovelywholesale.databinding.FragmentCouponSystemUpgradingBinding
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.qmuiteam.qmui.kotlin.onClick

class CouponSystemTipsFragment: FullScreenDialogFragment() {
    private var _mBinding: FragmentCouponSystemUpgradingBinding? = null
    private val mBinding: FragmentCouponSystemUpgradingBinding
        get() = _mBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _mBinding = FragmentCouponSystemUpgradingBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment keeps no reference to a destroyed view hierarchy.
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.onClick {
            dismissAllowingStateLoss()
        }
        mBinding.okButton.onClick {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "CouponSystemTipsFragment"

        fun newInstance(): CouponSystemTipsFragment {
            return CouponSystemTipsFragment()
        }
    }
}
