/*
 * Shows a full-screen tips dialog with an optional title and HTML-formatted content, both passed
 * through the arguments bundle from newInstance. onAttach copies the strings into fields.
 * onCreateView inflates the data-binding layout and fills in the views. The close button dismisses
 * the dialog and reports the click to analytics. The binding is cleared in onDestroyView so it
 * does not outlive the view.
 */
package com.taltevan.lovelywholesale.newversion.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.FragmentDialogTipsNormalBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NormalTipsDialogFragment : FullScreenDialogFragment() {

    private var mTitle: String? = null
    private var mContent: String? = null
    private var binding: FragmentDialogTipsNormalBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            mTitle = it.getString(ARG_TITLE)
            mContent = it.getString(ARG_CONTENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_tips_normal, container, false)
        // A null or empty title removes the title view from the layout.
        binding?.titleTv?.visibility = if (mTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.titleTv?.text = mTitle
        // Content is parsed as HTML in legacy mode; null content becomes an empty string, which
        // leaves the text blank.
        binding?.contentTv?.text = HtmlCompat.fromHtml(mContent ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding?.closeButton?.setOnClickListener {
            dismiss()
            // The click is reported after dismiss is called, even if that dismiss failed quietly
            // in the base class.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return binding?.root
    }

    companion object {

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_CONTENT = "ARG_CONTENT"
        const val TAG = "NormalTipsDialogFragment"

        /**
         * Title may be null and is then hidden; content is required here.
         */
        fun newInstance(title: String?, content: String): NormalTipsDialogFragment {
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_CONTENT, content)
            val fragment = NormalTipsDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
