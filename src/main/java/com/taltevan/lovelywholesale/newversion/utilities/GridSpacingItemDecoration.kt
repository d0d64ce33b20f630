/*
 * Sets grid item offsets from each item's adapter position: the column is position modulo
 * spanCount, and the orientation picks which sides get spacing. An orientation that matches
 * neither branch, including null, adds no offsets.
 */
package com.taltevan.lovelywholesale.newversion.utilities

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
        private val spacing: Int, private val spanCount: Int, private val orientation: Int? = GridLayoutManager.VERTICAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        when (orientation) {
            GridLayoutManager.VERTICAL -> {
                // With spacing 30 and spanCount 3, columns 0, 1 and 2 get left 0, 10, 20 and right
                // 20, 10, 0, so each inner gap sums to 30 and the outer edges stay flush.
                outRect.left = spacing * column / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
            GridLayoutManager.HORIZONTAL -> {
                if (position >= spanCount) {
                    outRect.left = spacing
                }
                if (column > 0) {
                    outRect.top = spacing
                }
            }
        }
    }
}
