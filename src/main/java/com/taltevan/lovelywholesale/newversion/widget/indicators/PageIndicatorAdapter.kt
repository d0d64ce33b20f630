/*
 * Highlights one dot to match the page a snapping RecyclerView settles on. When that list goes
 * idle, the snapped view's position is mapped to a dot index and the list is rebuilt with only
 * that dot highlighted.
 */
package com.taltevan.lovelywholesale.newversion.widget.indicators

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

// 需要圆点
abstract class PageIndicatorAdapter(snapHelper: SnapHelper, spanCount: Int) : IndicatorAdapter() {

    private val snapHelper = snapHelper
    private val spanCount = spanCount

    private var oldPosition: Int = -1

    private fun changeIndicator(position: Int) {
        if (itemCount == 0) {
            return
        }
        // Every spanCount positions form one page and pages wrap around the dots, e.g. spanCount
        // 2, 3 dots, position 7 gives 7 / 2 = 3, then 3 % 3 = 0, the first dot.
        val currentPosition: Int = position / spanCount % itemCount
        setNewData(currentList.mapIndexed { index, data ->
            data.copy(isHighlighted = (index == currentPosition))
        })
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val lm: RecyclerView.LayoutManager = recyclerView?.layoutManager ?: return
        val focusedView: View? = snapHelper.findSnapView(lm)
        // With no snapped view the position falls back to 0.
        val position = focusedView?.let { lm.getPosition(focusedView) } ?: 0
        // Only an idle state with a new, non-negative position changes the highlight, so repeated
        // idle events for the same page do nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && oldPosition != position && position >= 0) {
            oldPosition = position
            changeIndicator(position)
        }
    }
}
