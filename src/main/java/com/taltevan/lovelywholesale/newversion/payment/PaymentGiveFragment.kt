/*
 * Shows a full-screen dialog with an image loaded from the URL given to newInstance, which passes
 * it through the arguments bundle to onViewCreated. The close button only dismisses the dialog.
 * Tapping the image opens the coupons screen for a signed-in user, then dismisses the dialog and
 * logs a button click. The binding exists only from onCreateView to onDestroyView.
 */
package com.taltevan.lovelywholesale.newversion.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentPaymentGiveBinding
import com.taltevan.lovelywholesale.newversion.coupons.MyCouponsActivity
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.qmuiteam.qmui.kotlin.onClick

class PaymentGiveFragment : FullScreenDialogFragment() {
    private var _mBinding: FragmentPaymentGiveBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, because the backing field is
     * null then.
     */
    private val mBinding: FragmentPaymentGiveBinding get() = _mBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentPaymentGiveBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views once they are destroyed, since the
        // fragment can outlive its view.
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.closeButton.onClick {
            dismissAllowingStateLoss()
        }
        mBinding.image.onClick {
            // A user who is not signed in skips the coupons screen, but the dialog is still
            // dismissed and the click is still logged.
            if (UsersManager.instance.isSigned) {
                startActivity(MyCouponsActivity.createIntent(requireContext(), null))
            }
            dismissAllowingStateLoss()
            AppAnalytics.logButtonClick("支付成功页", "popUp_picture_viewMyCoupons")
        }

        // This is null when the fragment was not created through newInstance, and that null is
        // passed on to load.
        val url = arguments?.getString(ARG_URL)
        mBinding.image.load(url)
    }

    companion object {
        const val TAG = "PaymentGiveFragment"
        private const val ARG_URL = "ARG_URL"

        fun newInstance(url: String): PaymentGiveFragment {
            val args = Bundle().apply {
                putString(ARG_URL, url)
            }
            return PaymentGiveFragment().apply {
                arguments = args
            }
        }
    }

}
