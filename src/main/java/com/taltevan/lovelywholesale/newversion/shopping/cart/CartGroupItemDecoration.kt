package com.taltevan.lovelywholesale.newversion.shopping.cart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R

class CartGroupItemDecoration(
    context: Context,
    private val concatAdapter: ConcatAdapter
) : RecyclerView.ItemDecoration() {

    private val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_corner_white)

    // Draws one rounded background spanning the first to last view of each child adapter.
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.left
        val right = parent.right
        var top = 0
        var bottom = 0
        var viewIndex = 0
        // viewIndex walks the adapter positions of each child adapter's items in order; items
        // scrolled off have no view, so a group's background spans the views it has on screen.
        concatAdapter.adapters.forEach { childAdapter ->
            val itemCount = childAdapter.itemCount
            var shown = false
            if (itemCount > 0) {
                var childIndex = 0
                while (childIndex < itemCount) {
                    val view = parent.layoutManager?.findViewByPosition(viewIndex)
                    if (view != null && view.visibility != View.GONE) {
                        parent.getDecoratedBoundsWithMargins(view, mTempRect)
                        if (!shown) top = mTempRect.top
                        bottom = mTempRect.bottom
                        shown = true
                    }
                    childIndex++
                    viewIndex++
                }
            }
            // A group with no view on screen, or an empty one, draws nothing.
            if (shown) {
                drawable?.setBounds(left, top, right, bottom)
                drawable?.draw(c)
            }
        }
    }

    private fun isRightItem(child: View, parent: RecyclerView): Boolean {
        val layoutManager = parent.layoutManager ?: return true
        if (layoutManager !is GridLayoutManager) {
            return true
        }
        val adapterPosition = parent.getChildAdapterPosition(child)
        val spanSize =
            layoutManager.spanSizeLookup.getSpanSize(adapterPosition)
        val spanCount = layoutManager.spanCount
        // With the fixed span size of 3 from CartSpanSizeLookup, a 3-span grid gives one column,
        // so only span index 0 counts as the right item.
        val columnCount = spanCount / spanSize
        val spanIndex =
            layoutManager.spanSizeLookup.getSpanIndex(adapterPosition, spanCount)
        return if (columnCount == 1) {
            spanIndex == 0
        } else {
            // Index 2 is the rightmost column only when the grid has three columns of span size 1.
            spanIndex == 2
        }
    }

    /**
     * Reused for each bounds query during drawing so no Rect is allocated per frame.
     */
    private val mTempRect = Rect()
}
