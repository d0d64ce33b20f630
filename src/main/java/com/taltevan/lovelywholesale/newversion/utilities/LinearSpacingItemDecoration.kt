package com.taltevan.lovelywholesale.newversion.utilities

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacing px between the items of a linear list (none before the first item): to the left of
 * each later item when orientation is HORIZONTAL, above it otherwise.
 */
open class LinearSpacingItemDecoration(
        private val spacing: Int, @RecyclerView.Orientation private val orientation: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION marks a view that is being removed; the first item gets no offset, so there
        // is no leading gap.
        if (position == RecyclerView.NO_POSITION || position == 0) return
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Only the leading side is set, so there is no gap after the last item.
            outRect.left = spacing
        } else {
            outRect.top = spacing
        }
    }
}
