/*
 * Full-screen dialog that shows an HTML tip string passed in through its arguments, with a button
 * that runs the caller's callback and then dismisses. newInstance stores the text and a cancelable
 * flag. onAttach reads the flag, and onViewCreated applies it to both isCancelable and
 * tap-to-dismiss on the root. If the text is null or empty, the dialog dismisses itself right
 * away.
 */
package com.taltevan.lovelywholesale.newversion.config.area

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.taltevan.lovelywholesale.databinding.FragmentSwitchCurrencyTipsBinding
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.qmuiteam.qmui.kotlin.onClick

class SwitchCurrencyTipsFragment : FullScreenDialogFragment() {

    private var _mBinding: FragmentSwitchCurrencyTipsBinding? = null
    private val mBinding get() = _mBinding!!
    private var mAction: (() -> Unit)? = null
    /**
     * Read in onAttach, before the view exists, so onViewCreated can apply it.
     */
    private var mCancelable = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCancelable = arguments?.getBoolean(ARG_CANCELABLE, false) ?: false
    }

    fun onSwitchCurrencySuccess(action: () -> Unit) {
        mAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _mBinding = FragmentSwitchCurrencyTipsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        mAction = null
        super.onDestroyView()
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With false, the dialog framework's own cancel (such as the back key) is disabled, and
        // root taps below do nothing.
        this.isCancelable = mCancelable
        view.onClick {
            if (mCancelable) {
                this@SwitchCurrencyTipsFragment.dismissAllowingStateLoss()
            }
        }

        // This handler is set before the text check, even though an empty tip dismisses the dialog
        // right after.
        mBinding.switchButton.onClick {
            mAction?.invoke()
            this@SwitchCurrencyTipsFragment.dismissAllowingStateLoss()
        }

        val tx = arguments?.getString(ARG_TIPS)
        // A null or empty tip leaves nothing to show, so the dialog closes immediately.
        if (tx.isNullOrEmpty()) {
            this@SwitchCurrencyTipsFragment.dismissAllowingStateLoss()
            return
        }
        mBinding.tips1.text = HtmlCompat.fromHtml(tx, HtmlCompat.FROM_HTML_MODE_LEGACY)

    }


    companion object {

        /**
         * Uses the same string as SwitchCurrencyFragment.TAG.
         */
        const val TAG = "SwitchCurrencyFragment"
        private const val ARG_TIPS = "ARG_TIPS"
        private const val ARG_CANCELABLE = "ARG_CANCELABLE"

        /**
         * Because cancelable defaults to false, the dialog otherwise closes only through
         * switchButton or an empty tip.
         */
        fun newInstance(text: String?, cancelable: Boolean = false): SwitchCurrencyTipsFragment {
            val args = Bundle()
            args.putString(ARG_TIPS, text)
            args.putBoolean(ARG_CANCELABLE, cancelable)
            val fragment = SwitchCurrencyTipsFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
