/*
 * Acts as a base DialogFragment that stretches its window to full width and to the visible display
 * height, and reports lifecycle events to the Sensors Data analytics helper. After the activity is
 * created, setFullScreen sizes the window, lets subclasses adjust the layout params through
 * initAttribute, then applies them with a blank background. show, dismiss and
 * dismissAllowingStateLoss swallow any exception thrown by the framework. On dismiss, mListener
 * receives the Bundle a subclass supplies through dismissArgs.
 */
package com.taltevan.lovelywholesale.newversion.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 自定义的DialogFragment，它具有全屏效果
 */
open class FullScreenDialogFragment : DialogFragment() {

    //当Dialog执行onDismiss时，给上层DialogFragment回传参数
    interface OnDismissListener {
        fun onDismiss(args: Bundle?)
    }

    private var mListener: OnDismissListener? = null

    private fun setOnDismissListener(listener: OnDismissListener?) {
        mListener = listener
    }

    /**
     * setFullScreen returns early when the dialog or its window is null, so sizing happens only if
     * both exist by this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setFullScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun setTrueFullScreen() {
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    private fun setFullScreen() {
        val dialog: Dialog = getDialog() ?: return
        val window: Window = dialog.window ?: return
        //设置宽度为屏宽、高度为屏高
        val rect = Rect()
        // The visible frame excludes areas covered by system bars, e.g. a 2400px screen with an
        // 80px status bar gives a height of 2320.
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rect.height()
        val windowParams = window.attributes
        windowParams.gravity = Gravity.CENTER
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.height = screenHeight
        // Runs before the params are written back, so a subclass's changes to gravity, width or
        // height replace the values set above.
        initAttribute(windowParams)
        window.attributes = windowParams
        //去除dialog默认的padding
        window.setBackgroundDrawable(getWindowBackgroundColorDrawable())
    }

    private fun getWindowBackgroundColorDrawable(): ColorDrawable {
        // A ColorDrawable with no color set is transparent, which replaces the default dialog
        // background and its padding.
        return ColorDrawable()
    }

    override fun dismissAllowingStateLoss() {
        // Any exception here is dropped, so a failed dismiss leaves the dialog showing with no
        // error reported.
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If the framework throws, nothing is shown and the caller is not told.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            // The listener runs only after the base dismiss handling, and not at all if that
            // throws.
            super.onDismiss(dialog)
            if (mListener != null) {
                mListener!!.onDismiss(dismissArgs)
            }
        } catch (e: Exception) {
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Defaults to null; subclasses override it to pass a Bundle to the dismiss listener.
     */
    open val dismissArgs: Bundle?
        //供子类重写当Dialog执行onDismiss时回传参数
        get() = null

    /**
     * Default does nothing; it receives the params after gravity, width and height are set and
     * before they are applied.
     */
    open fun initAttribute(windowParams: WindowManager.LayoutParams) {
        //供子类重写
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each hook below calls the super method first, then reports the event to the analytics
        // tracker.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
