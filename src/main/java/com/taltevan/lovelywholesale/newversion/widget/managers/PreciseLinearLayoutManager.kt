/*
 * Reports a horizontal list's scroll range and offset from a fixed item width and spacing, the
 * same way PreciseGridLayoutManager does but with one item per column.
 */
package com.taltevan.lovelywholesale.newversion.widget.managers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreciseLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val itemWidth: Int,
    private val spacing: Int,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int {
        // Each item takes itemWidth plus spacing, minus the last gap: 5 items of width 100 with
        // spacing 10 give 540.
        return ((itemWidth + spacing) * (state.itemCount)) - spacing
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int {
        val position = findFirstVisibleItemPosition()
        val v = findViewByPosition(position) ?: return 0
        val firstCompleteItemWidth = (itemWidth - v.right)
        return firstCompleteItemWidth + position * (itemWidth + spacing)
    }
}
