/*
 * Turns RecyclerView scroll callbacks into pager-style page selection using a SnapHelper. Scroll
 * events and state changes are forwarded to an optional Listener. When scrolling goes idle, the
 * snapped view's position is compared with the last one reported, and onPageSelected fires only
 * when it differs. setListener returns this, so calls can be chained.
 */
package com.taltevan.lovelywholesale.newversion.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class RecyclerViewPageChangeListenerHelper(private val snapHelper: SnapHelper) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        mListener?.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        mListener?.onScrollStateChanged(recyclerView, newState)
        // Without a layout manager, only the forwarding above happens.
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager)
        // When no snap view is found, the position falls back to 0.
        val currentPosition = if (snapView == null) 0 else layoutManager.getPosition(snapView)
        // 滑动到了新的页面
        if (newState == RecyclerView.SCROLL_STATE_IDLE && oldPosition != currentPosition && currentPosition >= 0) {
            oldPosition = currentPosition
            mListener?.onPageSelected(currentPosition)
        }
    }

    /**
     * Starting at -1 makes the first idle state report a page, even page 0.
     */
    private var oldPosition: Int = -1
    private var mListener: Listener? = null

    fun setListener(l: Listener?): RecyclerViewPageChangeListenerHelper {
        mListener = l
        return this
    }

    interface Listener {
        fun onPageSelected(position: Int)
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    }
}
