/*
 * Reports which items of targetRecyclerView actually show on screen whenever the recyclerView
 * passed to bind stops scrolling. The scroll listener is added to recyclerView, but its idle
 * handler measures targetRecyclerView. findPromotionsPositionList checks that the target is shown.
 * Then findItemPositionList walks the layout manager's visible range and keeps only positions
 * whose view has an on-screen rectangle. The isFirstVisible flag, kept per tracker, makes the
 * first onScrolled call fake an idle event so one report happens early.
 */
package com.taltevan.lovelywholesale.appanalysis

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductsPromotionsTracker2 {

    private var isFirstVisible = true

    fun bind(
        recyclerView: RecyclerView,
        targetRecyclerView: RecyclerView,
        action: (List<Int>) -> Unit
    ) {
        val onScrollStateChangedAction = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    findPromotionsPositionList(targetRecyclerView)?.let {

                    }

                    try {
                        // The scrolled view passed to this handler is not measured; the captured
                        // targetRecyclerView is. A null result skips the callback.
                        val position = findPromotionsPositionList(targetRecyclerView)
                        position?.let {
                            action(it)
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isFirstVisible) {
                    isFirstVisible = false
                    // 首次滑動沒有ScrollStateChanged
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
                }
            }
        }

        recyclerView.addOnScrollListener(onScrollStateChangedAction)
    }

    // 找到廣告項目在RecyclerView中的位置
    private fun findPromotionsPositionList(
            recyclerView: RecyclerView,
        excludeList: MutableList<Int>? = null,
    ): List<Int>? {
        try {
            if (recyclerView.visibility != View.VISIBLE || !recyclerView.getGlobalVisibleRect(Rect())) {
                return null
            }

            val layoutManager = recyclerView.layoutManager ?: return null

            return findItemPositionList(
                layoutManager,
                recyclerView,
                excludeList
            )


        } catch (e: Exception) {
            return null
        }
    }

    private fun findItemPositionList(
        manager: RecyclerView.LayoutManager,
        recyclerView: RecyclerView,
        excludeList: List<Int>? = null
    ): List<Int>? {



        val firstPosition: Int
        val lastPosition: Int

        when (manager) {
            is LinearLayoutManager -> {
                firstPosition = manager.findFirstVisibleItemPosition()
                lastPosition = manager.findLastVisibleItemPosition()
            }
            is GridLayoutManager -> {
                firstPosition = manager.findFirstVisibleItemPosition()
                lastPosition = manager.findLastVisibleItemPosition()
            }
            else -> return null
        }

        // A bound of -1 means the target has no laid-out children, so no report is made.
        if (firstPosition < 0 || lastPosition < 0) {
            return null
        }

        val list = mutableListOf<Int>()
        for (i in firstPosition..lastPosition) {
            // findViewByPosition returns null for a position with no attached child. The safe call
            // then makes the check below false, and the position is dropped.
            val item = manager.findViewByPosition(i)

            // This filters out items that are clipped away entirely by a parent or the screen.
            // With a visible range of 3..7 where item 7's view lies wholly off screen, the result
            // is [3, 4, 5, 6].
            if (item?.getGlobalVisibleRect(Rect()) == true) {
                list.add(i)
            }

        }
        // The result can be empty when the target is shown but none of its children are. An empty
        // list is still passed to the callback.
        return list
    }
}
