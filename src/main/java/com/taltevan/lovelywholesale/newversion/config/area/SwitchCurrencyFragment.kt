/*
 * Full-screen dialog that asks the user to switch the app currency to one the chosen payment
 * method accepts, with the method passed in as an int id. newInstance stores the id in the
 * arguments, and onViewCreated resolves it to an LWPaymentMethod. It then hides or relabels the
 * currency buttons and shows an HTML tip for that method. A currency button calls switchCurrency,
 * which runs ConfigManager's switch in the view lifecycle scope, then dismisses the dialog and
 * invokes the callback registered through onSwitchCurrencySuccess. That callback must be
 * registered while the view exists, because onDestroyView clears it.
 */
package com.taltevan.lovelywholesale.newversion.config.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.FragmentSwitchCurrencyBinding
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.taltevan.lovelywholesale.newversion.payment.LWPaymentMethod
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.launch

class SwitchCurrencyFragment : FullScreenDialogFragment() {

    private var _mBinding: FragmentSwitchCurrencyBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val mBinding get() = _mBinding!!
    /**
     * Runs after a successful switch or on a switchButton tap, and is cleared in onDestroyView so
     * the caller's lambda is not held after the view is gone.
     */
    private var mAction: (() -> Unit)? = null

    fun onSwitchCurrencySuccess(action: () -> Unit) {
        mAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _mBinding = FragmentSwitchCurrencyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        mAction = null
        super.onDestroyView()
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the root outside the buttons closes the dialog without changing currency.
        view.onClick {
            this@SwitchCurrencyFragment.dismissAllowingStateLoss()
        }

        // Invokes the callback without changing currency, unlike the currency buttons.
        mBinding.switchButton.onClick {
            mAction?.invoke()
            this@SwitchCurrencyFragment.dismissAllowingStateLoss()
        }

        // Missing arguments or a missing key both give 0, which still goes through
        // LWPaymentMethod.of.
        val payId = arguments?.getInt(ARG_ID, 0) ?: 0
        // If the id cannot be resolved, the dialog dismisses and returns before any currency
        // button gets a click handler.
        val payment: LWPaymentMethod = try {
            LWPaymentMethod.of(payId)
        } catch (e: Exception) {
            this@SwitchCurrencyFragment.dismissAllowingStateLoss()
            return
        }
        // Afterpay, Klarna and Payssion leave only the usd button visible, while PayPal and every
        // other method keep the visibility set in the layout.
        if (payment == LWPaymentMethod.afterpay) {
            mBinding.gbp.visibility = View.GONE
            mBinding.cad.visibility = View.GONE
            mBinding.usd.visibility = View.VISIBLE
            showAfterpayTips()
        } else if (payment == LWPaymentMethod.klarna) {
            mBinding.gbp.visibility = View.GONE
            mBinding.cad.visibility = View.GONE
            mBinding.usd.visibility = View.VISIBLE
            showKlarnaTips()
        } else if (payment == LWPaymentMethod.payssion) {
            mBinding.gbp.visibility = View.GONE
            mBinding.cad.visibility = View.GONE
            mBinding.usd.visibility = View.VISIBLE
            // Payssion reuses the USD button to offer ZAR
            mBinding.usd.text = AppCurrency.ZAR.code
            showPayssionTips()
        } else if (payment == LWPaymentMethod.paypal) {
            showPaypalTips()
        }
        // For Payssion this button was relabelled above, so it switches to ZAR instead of USD.
        mBinding.usd.onClick {
            if (payment == LWPaymentMethod.payssion) {
                switchCurrency(AppCurrency.ZAR)
            } else {
                switchCurrency(AppCurrency.USD)
            }
        }
        mBinding.gbp.onClick {
            switchCurrency(AppCurrency.GBP)
        }
        mBinding.cad.onClick {
            switchCurrency(AppCurrency.CAD)
        }
    }


    /**
     * Each tip formats its string resource with a currency code and parses it as legacy-mode HTML,
     * so the resources can carry markup.
     */
    private fun showPayssionTips() {
        val text = requireActivity().getString(R.string.notSupportPayssion, AppCurrency.ZAR.code)
        val html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        mBinding.tips1.text = html
    }

    private fun showKlarnaTips() {
        val text = requireActivity().getString(R.string.notSupportKlarna, AppCurrency.USD.code)
        val html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        mBinding.tips1.text = html
    }

    private fun showAfterpayTips() {
        val text = requireActivity().getString(R.string.notSupportAfterpay, AppCurrency.USD.code)
        val html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        mBinding.tips1.text = html
    }

    private fun showPaypalTips() {
        // PayPal's tip uses the currently configured currency code rather than a fixed one.
        val text = requireActivity().getString(R.string.notSupportPalpal, ConfigManager.instance.currency.code)
        val html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        mBinding.tips1.text = html

    }

    /**
     * The coroutine is tied to the view's lifecycle, so it is cancelled if the view is destroyed
     * first, and the dismiss and callback run only after switchSupportedCurrency returns.
     */
    private fun switchCurrency(appCurrency: AppCurrency) {
        viewLifecycleOwner.lifecycleScope.launch {
            ConfigManager.instance.switchSupportedCurrency(appCurrency)
            this@SwitchCurrencyFragment.dismissAllowingStateLoss()
            mAction?.invoke()
        }
    }

    companion object {

        const val TAG = "SwitchCurrencyFragment"
        private const val ARG_ID = "ARG_ID"

        /**
         * The dialog must be built here so that onViewCreated can read the payment id from its
         * arguments.
         */
        fun newInstance(paymentId: Int): SwitchCurrencyFragment {
            val args = Bundle()
            args.putInt(ARG_ID, paymentId)
            val fragment = SwitchCurrencyFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
