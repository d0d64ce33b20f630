/*
 * LinearLayout that exposes a way to add a child without requesting a new layout.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class HomeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun addViewPreventRequestLayout(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Passing true skips requestLayout, so the child is measured only when a later layout pass
        // runs.
        addViewInLayout(child, index, params, true)
    }
}
