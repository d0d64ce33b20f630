/*
 * Reports a horizontal grid's scroll range and offset from a fixed item width and spacing instead
 * of from measured views.
 */
package com.taltevan.lovelywholesale.newversion.widget.managers

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreciseGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean,
    private val itemWidth: Int,
    private val spacing: Int,
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int {
        // The column count is itemCount/spanCount rounded up, multiplied by the stride, minus the
        // trailing gap: 7 items, 2 spans, width 100 and spacing 10 give 4*110-10 = 430.
        return (((state.itemCount / spanCount) + (if (state.itemCount % spanCount > 0) 1 else 0)) * (itemWidth + spacing)) - spacing
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int {
        val position = findFirstVisibleItemPosition()
        val v = findViewByPosition(position) ?: return 0
        // itemWidth minus the right edge is how far the first visible item has scrolled past the
        // start, and its column is position/spanCount.
        val firstCompleteItemWidth = (itemWidth - v.right)
        return firstCompleteItemWidth + (position / spanCount) * (itemWidth + spacing)
    }
}
