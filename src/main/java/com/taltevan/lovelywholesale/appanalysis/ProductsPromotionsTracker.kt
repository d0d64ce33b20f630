/*
 * Reports the adapter positions shown in a RecyclerView whenever its scrolling comes to rest. bind
 * adds a scroll listener whose idle event calls findPromotionsPositionList, which checks that the
 * list itself is on screen and then has findItemPositionList read the first and last visible
 * positions from the layout manager. A non-null range goes to the callback. The isFirstVisible
 * flag makes the first onScrolled call fake an idle event, so one report happens before any scroll
 * ends.
 */
package com.taltevan.lovelywholesale.appanalysis

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 廣告產品追蹤器
 */
class ProductsPromotionsTracker {

    /**
     * This flag belongs to the tracker, not to each bind. Once any list bound through this tracker
     * has had its first onScrolled, later binds get no forced report.
     */
    private var isFirstVisible = true

    fun bind(
            recyclerView: RecyclerView,
            action: (List<Int>) -> Unit) {
        val onScrollStateChangedAction = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val position = findPromotionsPositionList(recyclerView)
                        // A null result means nothing is passed on and the callback is not called.
                        // This happens when the list is hidden or off screen, has no
                        // LinearLayoutManager, or has nothing laid out.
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
            if (recyclerView.visibility != View.VISIBLE || !recyclerView.getGlobalVisibleRect(
                            Rect())) {
                return null
            }

            val layoutManager = recyclerView.layoutManager ?: return null

            return findItemPositionList(
                    layoutManager,
                    excludeList)


        } catch (e: Exception) {
            return null
        }
    }



    // 根據布局管理器類型找到位置
    private fun findItemPositionList(
            manager: RecyclerView.LayoutManager,
            excludeList: List<Int>? = null,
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

        // Either bound is -1 when no child is laid out, for example when the adapter is empty.
        if (firstPosition < 0 || lastPosition < 0) {
            return null
        }


        val list = mutableListOf<Int>()
        // The range is inclusive and includes partly visible edge items. A first position of 3 and
        // a last of 7 give [3, 4, 5, 6, 7].
        for (i in firstPosition..lastPosition) {
            list.add(i)
        }
        return list
    }


    fun clear() {
    }
}
