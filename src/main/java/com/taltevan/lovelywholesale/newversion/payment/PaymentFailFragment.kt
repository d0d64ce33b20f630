/*
 * Shows why a web payment failed and lets the user retry the payment or contact support. The
 * WebPaymentStatus arrives as a parcelable argument under "ARG_LW_INPUT", and onViewCreated reads
 * it before wiring the buttons. If the status is missing, or lacks payId or orderSN, the host
 * activity is finished. The red button requests a fresh payment URL for the order from
 * PaymentRepository, opens H5PayWebActivity with it and finishes the host. An auth failure instead
 * finishes the host and starts login.
 */
package com.taltevan.lovelywholesale.newversion.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.FragmentPaymentFailedBinding
import com.taltevan.lovelywholesale.newversion.viewBinding
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.payment.data.WebPaymentStatus
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.taltevan.lovelywholesale.ui.bag.child.H5PayWebActivity
import com.qmuiteam.qmui.kotlin.onClick

class PaymentFailFragment : Fragment(R.layout.fragment_payment_failed) {

    private val mBinding: FragmentPaymentFailedBinding by viewBinding(FragmentPaymentFailedBinding::bind)

    companion object {
        // A null status is stored as given; validateStatus later rejects it, so the screen closes.
        fun newInstance(status: WebPaymentStatus?) = PaymentFailFragment().apply {
            arguments = Bundle().apply { putParcelable("ARG_LW_INPUT", status) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val repository = PaymentRepository(ApiService.getInstance())
            val statusInput = validateStatus()
            // A null payId or orderSN, or a payId that isn't an integer, throws here and reaches
            // the outer catch, which finishes the activity.
            val paymentMethod = LWPaymentMethod.of(statusInput.payId!!.toInt())
            val orderSN = statusInput.orderSN!!
            mBinding.errorMsg.text = statusInput.message
            mBinding.redButton.onClick {
                // The request is tied to the view lifecycle: it runs only while resumed and is
                // cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    try {
                        LoadingFragment.showOnlyOne(childFragmentManager)
                        val payment = repository.makePaymentOrRedirectFromOrder(orderSN)
                        this@PaymentFailFragment.apply {
                            // Opens the web payment page for the order
                            val name = if (paymentMethod == LWPaymentMethod.payssion) "Bank Transfer" else "PayPal"
                            // Any method other than payssion is treated as PayPal, for both the
                            // label and the activity's method id.
                            val payId = if (paymentMethod == LWPaymentMethod.payssion) H5PayWebActivity.PAYSSION else H5PayWebActivity.METHOD_PP
                            H5PayWebActivity.makePayment(this, payId, payment.url, name, orderSN)
                            requireActivity().finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleException(e)
                    } finally {
                        // Runs on success and on failure, so the loading overlay never stays up.
                        LoadingFragment.hide(childFragmentManager)
                    }
                }
            }
            mBinding.whiteButton.onClick {
                LWServiceCenterHelper().toSubmitTicket(requireContext())
            }
        } catch (e: Exception) {
            requireActivity().finish()
        }
    }

    /**
     * Only AuthException is handled; other errors are just printed, and the screen stays open so
     * the user can press retry again.
     */
    fun handleException(e: Exception) {
        if (e is ApiException.AuthException) {
            requireActivity().finish()
            UsersLander.instance.loginIfNeeded(this)
        }
    }

    @Throws(Exception::class)
    private fun validateStatus(): WebPaymentStatus {
        return arguments?.getParcelable<WebPaymentStatus?>("ARG_LW_INPUT")
                ?: throw Exception()
    }

}
