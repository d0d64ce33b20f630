/*
 * An ItemDecoration that reserves a gap after each item but the last in getItemOffsets, then
 * paints a rectangle into that same gap in onDraw. Both methods apply the same position test, so
 * the reserved space and the paint match item for item.
 */
package com.taltevan.lovelywholesale.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line between list items, dividerSize px thick in the colour resource: a horizontal
 * line under each item but the last for HORIZONTAL, a vertical line to its right for VERTICAL.
 */
class RecycleViewDivider(
    context: Context,
    private val orientation: Int,
    private val dividerSize: Int,
    @ColorRes colorRes: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, colorRes)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter, last is -1, so every position is skipped. With 5 items, last is 4, and
        // positions 0 to 3 get a gap.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // NO_POSITION covers a view that is not bound to an adapter position, such as one being
        // removed.
        if (position == RecyclerView.NO_POSITION || position >= last) return
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.bottom = dividerSize
        } else {
            outRect.right = dividerSize
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Only attached children are drawn, so the cost follows the rows on screen, not the item
        // count.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts at the child's bottom edge, inside the gap getItemOffsets added
                // below it. It spans the parent's width less its padding.
                val top = child.bottom.toFloat()
                c.drawRect(
                    parent.paddingLeft.toFloat(), top,
                    (parent.width - parent.paddingRight).toFloat(), top + dividerSize, paint
                )
            } else {
                val left = child.right.toFloat()
                c.drawRect(
                    left, parent.paddingTop.toFloat(),
                    left + dividerSize, (parent.height - parent.paddingBottom).toFloat(), paint
                )
            }
        }
    }
}
