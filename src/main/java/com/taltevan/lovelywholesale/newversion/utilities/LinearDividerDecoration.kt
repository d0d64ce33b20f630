/*
 * Draws a Drawable divider between consecutive children of a linear RecyclerView. It passes
 * spacing plus the divider's width (horizontal) or height (otherwise) to
 * LinearSpacingItemDecoration. onDraw places each divider past a child's end edge and end margin,
 * shifted by half the spacing, and stretches it across the parent's padded cross axis.
 */
package com.taltevan.lovelywholesale.newversion.utilities

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearDividerDecoration(
        private val divider: Drawable, private val spacing: Int, @RecyclerView.Orientation private val orientation: Int
) : LinearSpacingItemDecoration(spacing + if (orientation == LinearLayoutManager.HORIZONTAL) divider.intrinsicWidth else divider.intrinsicHeight, orientation) {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Dividers are drawn between children only, so the last child gets none
        val childCount = parent.childCount - 1
        // Zero or one attached child leaves nothing to draw, because childCount here is already
        // one less than the parent's count.
        if (childCount > 0) {
            for (childIndex in 0 until childCount) {
                val childAt = parent.getChildAt(childIndex)
                val left: Int
                val top: Int
                val right: Int
                val bottom: Int
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    top = parent.paddingTop
                    bottom = parent.height - parent.paddingBottom
                    // Example: child right 200, right margin 8 and spacing 16 give left 216, and
                    // right is 216 plus the divider's intrinsic width.
                    left = childAt.right + ((childAt.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) + spacing / 2
                    right = left + divider.intrinsicWidth
                } else {
                    left = parent.paddingLeft
                    right = parent.width - parent.paddingRight
                    top = childAt.bottom + ((childAt.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + spacing / 2
                    bottom = top + divider.intrinsicHeight
                }
                // The one Drawable is reused for every child, so its bounds must be set before
                // each draw.
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}
