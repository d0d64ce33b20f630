/*
 * Shows a full-screen transparent popup with a price tips image placed next to an anchor view, and
 * any tap dismisses it. The constructor computes the image position once from the anchor's window
 * location and size, so the anchor must already be laid out. The show method places the window at
 * 0,0, so those margins work as window coordinates.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltevan.lovelywholesale.R
import com.qmuiteam.qmui.kotlin.onClick

class PriceTipsPopupWindow(anchorView: View) :
    PopupWindow(anchorView.context) {
    private val root: LinearLayout
    private val tipsView: View
    init {
        root = LinearLayout(anchorView.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            this.onClick {
                dismiss()
            }
        }
        // Inflating with a parent attaches the layout to root and returns root, so tipsView is
        // root itself.
        tipsView = LayoutInflater.from(anchorView.context).inflate(R.layout.view_price_tips_pop, root)
        contentView = root
        setBackgroundDrawable(ColorDrawable(0))
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = false
        inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED

        //计算传入View显示的位置
        val image = tipsView.findViewById<ImageView>(R.id.theImage)
        var imageWidth = image.drawable.intrinsicWidth.toFloat()
        var imageHeight = image.drawable.intrinsicHeight

        imageWidth *= .76f

        val location = IntArray(2)
        val displayMetrics = anchorView.context.applicationContext.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        anchorView.getLocationInWindow(location)
        var top = location[1] + anchorView.height
        // If the image would run past the screen bottom, it moves above the anchor and switches to
        // the top image. For example, anchor y 1800, anchor height 100, image 300 and screen 2000
        // give top 1500.
        if (top + imageHeight >= screenHeight) {
            top = location[1] - imageHeight
            image.setImageResource(R.mipmap.ic_price_tips_top)
        }
        // Subtracts 0.76 of the image width from the anchor's centre x. For example, anchor x 300,
        // width 100 and image 200 give left 198.
        var left = (location[0] + anchorView.width / 2 - imageWidth).toInt()
        if (left < 0) {
            left = 0
        }
        // The cast requires the image's parent in the layout to be a ConstraintLayout.
        val layoutParams = image.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = top
        layoutParams.marginStart = left
        image.layoutParams = layoutParams
    }



    fun show(view: View){
        showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
    }
}
