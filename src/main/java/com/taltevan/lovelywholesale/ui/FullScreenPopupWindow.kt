/*
 * Base for popups that cover the whole screen, with a subclass-chosen layout inflated into a
 * full-size LinearLayout. Taps that reach that root dismiss the popup unless
 * enableTouchDismiss(false) was called. show places the popup at the window's top-left.
 */
package com.taltevan.lovelywholesale.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.qmuiteam.qmui.kotlin.onClick

abstract class FullScreenPopupWindow(context: Context) : PopupWindow(context) {

    private var enableTouchDismiss: Boolean = true

    abstract fun getContentRes(): Int

    fun enableTouchDismiss(enable: Boolean) {
        this.enableTouchDismiss = enable
    }

    fun show(view: View) {
        showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
    }

    /**
     * Must stay declared above init, because property initializers and init blocks run in
     * declaration order and init inflates into root.
     */
    private val root = LinearLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        onClick {
            if (enableTouchDismiss) dismiss()
        }
    }

    init {
        LayoutInflater.from(context).inflate(getContentRes(), root)
        contentView = root
        // A transparent background means only the inflated layout is drawn.
        setBackgroundDrawable(ColorDrawable(0))
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = false
        isClippingEnabled = false
        inputMethodMode = INPUT_METHOD_NOT_NEEDED
    }
}
