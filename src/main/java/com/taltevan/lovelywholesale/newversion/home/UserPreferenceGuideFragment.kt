/*
 * Shows a full-screen, non-cancelable dialog that lists the top categories from a preference
 * response and hands the tapped item to the caller. The binding exists only between onCreateView
 * and onDestroyView. onViewCreated fills the title and adapter from the response. A click on an
 * item runs the callback registered through onItemSelected, dismisses the dialog and logs an
 * analytics click. onDestroyView clears both the listener and the binding.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentUserPreferenceGuideBinding
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.taltevan.lovelywholesale.newversion.home.data.TopCatItem
import com.taltevan.lovelywholesale.newversion.home.data.UserPreferenceResp

/**
 * 品类引导弹窗的 Fragment
 *
 * 参数
 * [resp] 品类引导页响应对象
 *
 */
class UserPreferenceGuideFragment(private val resp: UserPreferenceResp? = null) :
    FullScreenDialogFragment() {

    private var _mBinding: FragmentUserPreferenceGuideBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val mBinding: FragmentUserPreferenceGuideBinding
        get() = checkNotNull(_mBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentUserPreferenceGuideBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it closes only through an item
        // click or a null response.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mAdapter = PreferenceCategoryAdapter()

        // With no response there is nothing to show, and cancelling is disabled, so the dialog
        // closes itself.
        resp ?: run {
            dismissAllowingStateLoss()
            return
        }
        mBinding.content.text = resp.catTitle
        mBinding.list.adapter = mAdapter
        mAdapter.setNewData(resp.topCatList)
        // The click is handled even if the holder has no current item: the callback is skipped,
        // but the dialog is still dismissed and the click logged with an empty label.
        mAdapter.onItemClick { _, holder ->
            val currentItem = holder.currentItem
            if (currentItem != null) {
                mListener?.invoke(currentItem)
            }
            // The state-loss variant avoids the exception a normal dismiss throws after the host
            // has saved its state.
            dismissAllowingStateLoss()
            AppAnalytics.logButtonClick("\u54c1\u7c7b\u504f\u597d\u641c\u96c6\u9875", currentItem?.topName ?: "")
        }

    }

    private var mListener: ((TopCatItem) -> Unit)? = null

    override fun onDestroyView() {
        // The listener is dropped with the view, so a caller must register again through
        // onItemSelected if the view is recreated.
        mListener = null
        super.onDestroyView()
        _mBinding = null
    }

    fun onItemSelected(block: (TopCatItem) -> Unit) {
        mListener = block
    }
}
