/*
 * Shows a full-height dialog that cannot be cancelled, asks for a card CVC and hands the typed
 * text to caller-supplied callbacks. Callers register the callbacks through onPositiveButtonClick
 * and onNegativeButtonClick. onDestroyView clears both callbacks and the binding, so they only
 * live as long as the view. The positive button needs non-blank input, while the negative button
 * always closes and reports whatever text is there.
 */
package com.taltevan.lovelywholesale.newversion.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.taltevan.lovelywholesale.databinding.FragmentConfirmCvcBinding
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.qmuiteam.qmui.kotlin.onClick

class ConfirmCVCFragment : FullScreenDialogFragment() {
    private var _mBinding: FragmentConfirmCvcBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing binding is
     * null outside that window.
     */
    private val mBinding get() = _mBinding!!

    fun onPositiveButtonClick(block: (String) -> Unit) {
        mPositiveListener = block
    }

    fun onNegativeButtonClick(block: (String) -> Unit) {
        mNegativeListener = block
    }

    private var mPositiveListener: ((String) -> Unit)? = null
    private var mNegativeListener: ((String) -> Unit)? = null

    override fun initAttribute(attributes: WindowManager.LayoutParams) {
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentConfirmCvcBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss it, so only the two buttons close the
        // dialog.
        isCancelable = false
    }

    override fun onDestroyView() {
        mPositiveListener = null
        mNegativeListener = null
        super.onDestroyView()
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.negativeButton.onClick {
            // Dismisses before reading the input and calling back, so the callback runs with the
            // dialog already on its way out.
            dismissAllowingStateLoss()
            val cvc = mBinding.input.text.toString()
            mNegativeListener?.invoke(cvc)
        }
        mBinding.positiveButton.onClick {
            val cvc = mBinding.input.text.toString()
            // Blank input leaves the dialog open and calls nothing.
            if (cvc.isNotBlank()) {
                dismissAllowingStateLoss()
                mPositiveListener?.invoke(cvc)
            }
        }
    }

}
