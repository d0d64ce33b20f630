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
        // Assumes each child adapter's items sit in consecutive on-screen children starting from
        // child zero, so viewIndex walks the attached views in adapter order.
        concatAdapter.adapters.forEach { childAdapter ->
            val itemCount = childAdapter.itemCount
            if (itemCount > 0) {
                var childIndex = 0
                while (childIndex < itemCount) {
                    if (childIndex == 0) {
                        val firstView = parent.getChildAt(viewIndex)
                        // A missing or GONE view leaves top from the previous group, so the
                        // background can stretch across groups.
                        if (firstView != null && firstView.visibility != View.GONE) {
                            parent.getDecoratedBoundsWithMargins(firstView, mTempRect)
                            top = mTempRect.top
                        }
                    }
                    // When a group has one item, both the first and last checks hit the same view,
                    // giving that view's own bounds.
                    if (childIndex == childAdapter.itemCount - 1) {
                        val lastView = parent.getChildAt(viewIndex)
                        if (lastView != null && lastView.visibility != View.GONE) {
                            parent.getDecoratedBoundsWithMargins(lastView, mTempRect)
                            bottom = mTempRect.bottom
                        }
                    }
                    childIndex++
                    viewIndex++
                }
            }
            // Runs once per child adapter, even an empty one, which then redraws with the previous
            // group's top and bottom.
            drawable?.setBounds(left, top, right, bottom)
            drawable?.draw(c)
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
