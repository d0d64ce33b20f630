/*
 * Shows a full-screen, transparent popup that hosts a GuideViewConstraintLayout. Callers pass the
 * highlighted shape and the guide view through this popup before calling show. A tap anywhere on
 * the root dismisses it unless enableTouchDismiss(false) was called.
 */
package com.taltevan.lovelywholesale.ui.guide

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltevan.lovelywholesale.R
import com.qmuiteam.qmui.kotlin.onClick

class GuidePopupWindow(context: Context) :PopupWindow(context) {

    private val root: LinearLayout

    private var enableTouchDismiss = true

    private var guideViewConstraintLayout: GuideViewConstraintLayout

    init {
        // The root fills the popup, and its click handler reads the flag on every tap, so changing
        // enableTouchDismiss takes effect even after show.
        root = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            onClick {
                if (enableTouchDismiss) {
                    dismiss()
                }
            }
        }
        val view = LayoutInflater.from(context).inflate(R.layout.guide_pop_window, root)
        guideViewConstraintLayout = view.findViewById(R.id.guideViewCL)
        contentView = root
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // -1 is MATCH_PARENT for both sizes, so the popup covers the whole window.
        height = -1
        width = -1
        isFocusable = true
        isOutsideTouchable = false

        // With clipping disabled, the popup is not clamped to the screen bounds and can reach the
        // very edges.
        isClippingEnabled = false

        inputMethodMode = INPUT_METHOD_NOT_NEEDED

    }

    fun enableTouchDismiss(b: Boolean) {
        enableTouchDismiss = b
    }

    fun addShape(rectangle: HighlightedShape) {
        guideViewConstraintLayout.addShape(rectangle)
    }

    fun addGuideView(view: View, layoutParams: ConstraintLayout.LayoutParams? = null, xBias: Int = 0, yBias: Int = 0) {
        guideViewConstraintLayout.addGuideView(view, layoutParams, xBias, yBias)
    }

    fun show(view: View) {
        // NO_GRAVITY at offset 0,0 puts the popup's top-left at the window's top-left; the anchor
        // view only supplies the window to attach to.
        showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
    }



}
