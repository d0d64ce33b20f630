/*
 * A GridLayoutManager that always asks RecyclerView to lay out a fixed amount of extra space, in
 * pixels given at construction, beyond the visible area.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ExtraSpaceGridLayoutManager(
        context: Context,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean,
        private val extraSpace: Int
) : GridLayoutManager(
        context, spanCount, orientation, reverseLayout
) {

    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int = extraSpace
}
