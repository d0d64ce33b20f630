/*
 * Shows a full-screen tips dialog with an optional title, a message, and OK, cancel and close
 * buttons. newInstance stores the title, content and cancelability in the arguments Bundle,
 * onAttach reads them back into fields, and onViewCreated pushes them into the inflated binding.
 * Button visibility and the two click callbacks are plain properties the caller sets on the
 * instance before the view is created. Each button runs its callback, then dismisses, then reports
 * the click to the analytics helper.
 */
package com.taltevan.lovelywholesale.newversion.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltevan.lovelywholesale.databinding.FragmentTipsNormalBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TipsDialogFragment : FullScreenDialogFragment() {

    /**
     * Nullable because it exists only from onCreateView until onDestroy, so every access goes
     * through safe calls.
     */
    private var binding: FragmentTipsNormalBinding? = null
    private var mTitle: String? = null
    private var mContent: String? = null
    private var mIsCancelable = true
    var showNegativeButton = true  // 控制是否显示取消按钮
    var showCloseButton = true
    /**
     * Optional callbacks; when one is null, its button only dismisses the dialog.
     */
    var onOkClicked: (() -> Unit)? = null
    var onCancelClicked: (() -> Unit)? = null
    companion object {
        const val TAG = "TipsDialogFragment"

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_CONTENT = "ARG_CONTENT"
        private const val ARG_CANCELABLE = "ARG_CANCELABLE"

        /**
         * A null title hides the title view. isCancelable defaults to true and is applied to
         * DialogFragment.isCancelable in onViewCreated.
         */
        fun newInstance(title: String?, content: String, isCancelable: Boolean = true): TipsDialogFragment {
            val fragment = TipsDialogFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_CONTENT, content)
            args.putBoolean(ARG_CANCELABLE, isCancelable)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            mTitle = it.getString(ARG_TITLE)
            mContent = it.getString(ARG_CONTENT)
            // The default of true covers arguments that lack this key.
            mIsCancelable = it.getBoolean(ARG_CANCELABLE, true)
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTipsNormalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置 isCancelable
        isCancelable = mIsCancelable
        // 设置标题
        binding?.titleTv?.text = mTitle
        // A null or empty title is set to GONE, so it takes no layout space.
        binding?.titleTv?.visibility = if (!mTitle.isNullOrEmpty()) View.VISIBLE else View.GONE
        // 设置内容
        binding?.contentTv?.text = mContent
// 按钮显示/隐藏逻辑
        binding?.cancelButton?.visibility = if (showNegativeButton) View.VISIBLE else View.GONE
        // Close and cancel are shown or hidden independently, but both fire onCancelClicked.
        binding?.closeButton?.visibility = if (showCloseButton) View.VISIBLE else View.GONE
        // 触发取消回调
        binding?.closeButton?.setOnClickListener { v: View? ->
            onCancelClicked?.invoke()
            dismiss() // 手动 dismiss
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // 触发确认回调
        binding?.okButton?.setOnClickListener { v: View? ->
            onOkClicked?.invoke()
            dismiss() // 手动 dismiss
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // 触发取消回调
        binding?.cancelButton?.setOnClickListener { v: View? ->
            onCancelClicked?.invoke()
            dismiss() // 手动 dismiss
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }
}
