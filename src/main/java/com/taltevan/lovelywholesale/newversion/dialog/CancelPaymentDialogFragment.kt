/*
 * Shows a full-screen cancel-payment dialog whose survey entry is switched on or off by a flag
 * that newInstance puts in the arguments bundle. onAttach reads the flag before onViewCreated uses
 * it to show or hide the survey view. Taps on the go-back and survey views go to callbacks the
 * caller sets. Taps on the root view or the cancel button dismiss the dialog.
 */
package com.taltevan.lovelywholesale.newversion.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltevan.lovelywholesale.R
import com.qmuiteam.qmui.kotlin.onClick

class CancelPaymentDialogFragment : FullScreenDialogFragment() {
    /**
     * Callers set these callbacks after creating the fragment; neither click handler dismisses the
     * dialog itself.
     */
    var onSurveyClick: (() -> Unit)? = null
    var onGoBackClick: (() -> Unit)? = null
    /**
     * Stays false when the arguments bundle or the key is missing.
     */
    private var isEnableSurvey: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            isEnableSurvey = it.getBoolean(ARG_ENABLE_SURVEY, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cancel_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the root area outside the child views dismisses the dialog.
        view.onClick {
            dismissAllowingStateLoss()
        }
        val goBack: View = view.findViewById(R.id.goBack)
        goBack.onClick {
            onGoBackClick?.invoke()
        }
        val survey = view.findViewById<View>(R.id.survey)
        // GONE removes the survey view from the layout, not just from sight.
        survey.setVisibility(if (isEnableSurvey) View.VISIBLE else View.GONE)
        survey.onClick {
            onSurveyClick?.invoke()
        }
        val cancelButton: View = view.findViewById(R.id.cancelButton)
        cancelButton.onClick {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val ARG_ENABLE_SURVEY = "ARG_ENABLE_SURVEY"

        fun newInstance(isEnableSurvey: Boolean? = false): CancelPaymentDialogFragment {
            val args = Bundle()
            // A null argument is stored as false, so the survey stays hidden.
            args.putBoolean(ARG_ENABLE_SURVEY, isEnableSurvey ?: false)
            val fragment = CancelPaymentDialogFragment()
            fragment.arguments = args
            return fragment
        }

        const val TAG = "CancelPaymentDialogFragment"
    }
}
