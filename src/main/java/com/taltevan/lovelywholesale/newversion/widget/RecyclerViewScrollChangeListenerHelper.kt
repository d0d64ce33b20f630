/*
 * Scroll listener that forwards each scroll and each scroll-state change, after the base handling,
 * to one optional Listener; with no listener set, the events go nowhere.
 */
package com.taltevan.lovelywholesale.newversion.widget

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewScrollChangeListenerHelper : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        mListener?.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        mListener?.onScrollStateChanged(recyclerView, newState)
    }

    private var mListener: Listener? = null

    /**
     * Replaces any earlier listener, and null clears it; returns this so the call can be chained
     * into addOnScrollListener.
     */
    fun setListener(l: Listener?): RecyclerViewScrollChangeListenerHelper {
        mListener = l
        return this
    }

    interface Listener {
        fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int)
        fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int)
    }
}
