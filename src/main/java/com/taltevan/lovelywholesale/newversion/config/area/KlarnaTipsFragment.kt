/*
 * Full-screen dialog that shows an HTML-formatted Klarna grand-total tip and closes when the root
 * view or the switch button is tapped. The binding exists only between onCreateView and
 * onDestroyView. A callback passed to onSwitchCurrencySuccess is held in mAction until the view is
 * destroyed.
 */
package com.taltevan.lovelywholesale.newversion.config.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.FragmentKlarnaTipsBinding
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.qmuiteam.qmui.kotlin.onClick

class KlarnaTipsFragment : FullScreenDialogFragment() {

    companion object {
        const val TAG = "KlarnaTipsFragment"
        /**
         * Callers create the dialog here and can pass TAG when showing it.
         */
        fun newInstance(): KlarnaTipsFragment {
            return KlarnaTipsFragment()
        }
    }

    /**
     * This throws if read before onCreateView or after onDestroyView, because _mBinding is null
     * then.
     */
    private val mBinding get() = _mBinding!!
    private var _mBinding: FragmentKlarnaTipsBinding? = null
    private var mAction: (() -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _mBinding = FragmentKlarnaTipsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    fun onSwitchCurrencySuccess(action: () -> Unit) {
        mAction = action
    }

    override fun onDestroyView() {
        // Dropping the lambda releases whatever it captured once the view is gone.
        mAction = null
        super.onDestroyView()
        // Cleared after super so the fragment does not hold the old view hierarchy while it has no
        // view.
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss still closes the dialog after state has been saved, where plain
        // dismiss would throw.
        view.onClick {
            dismissAllowingStateLoss()
        }
        mBinding.switchButton.onClick {
            dismissAllowingStateLoss()
        }
        showTips()
    }

    private fun showTips() {
        // LEGACY mode turns the resource's HTML markup into styled text.
        mBinding.tips1.text = HtmlCompat.fromHtml(
            requireActivity().getString(R.string.klarnaGrandTotal),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

}
