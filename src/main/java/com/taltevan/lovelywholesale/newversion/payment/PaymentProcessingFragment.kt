/*
 * Shows the result of a web payment using the message of a WebPaymentStatus taken from the
 * arguments. A red button opens the order list for signed-in users, and a white button goes to the
 * home tab of MainActivity. If the status is missing, validateStatus throws and onViewCreated
 * finishes the host activity instead of showing the screen. newInstance accepts null, which leads
 * to that path.
 */
package com.taltevan.lovelywholesale.newversion.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.order.OrderListActivity
import com.taltevan.lovelywholesale.databinding.FragmentPaymentProcessingBinding
import com.taltevan.lovelywholesale.newversion.viewBinding
import com.taltevan.lovelywholesale.newversion.payment.data.WebPaymentStatus
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.qmuiteam.qmui.kotlin.onClick

class PaymentProcessingFragment : Fragment(R.layout.fragment_payment_processing) {
    /**
     * The binding is bound to the view inflated from the layout given in the constructor.
     */
    private val mBinding by viewBinding(FragmentPaymentProcessingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val status = validateStatus()
            mBinding.errorMsg.text = status.message
            mBinding.redButton.onClick {
                if (UsersManager.instance.isSigned) {
                    // For a user who is not signed in, tapping this button does nothing.
                    OrderListActivity.launch(requireContext())
                }
            }
            mBinding.whiteButton.onClick {
                MainActivity.start(requireActivity(), MainActivity.TAB_HOME)
            }
        } catch (e: Exception) {
            // Any exception in the try block ends the host activity, not only a missing status.
            requireActivity().finish()
        }
    }

    private fun validateStatus(): WebPaymentStatus {
        // This is null when the arguments or the key are absent, or when null was stored under the
        // key.
        val d = arguments?.getParcelable<WebPaymentStatus>(ARG_LW_INPUT)
        if (d == null) {
            throw Exception()
        }
        return d
    }

    companion object {
        private const val ARG_LW_INPUT = "ARG_LW_INPUT"

        fun newInstance(status: WebPaymentStatus?): PaymentProcessingFragment {
            val args = Bundle().apply {
                // A null status is stored as null, so validateStatus throws later.
                putParcelable(ARG_LW_INPUT, status)
            }
            return PaymentProcessingFragment().apply {
                arguments = args
            }
        }
    }
}
