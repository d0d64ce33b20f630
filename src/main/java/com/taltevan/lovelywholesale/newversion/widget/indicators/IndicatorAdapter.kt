/*
 * Keeps the list of IndicatorData an indicator shows, binds each entry to a subclass-made
 * IndicatorViewHolder and replaces the list through a DiffUtil pass, so only changed entries are
 * rebound. It can also be hooked to a second RecyclerView: the scroll-listener helper is
 * registered there with this adapter as its listener, and subclasses override onScrolled or
 * onScrollStateChanged to follow that list. Detaching the adapter from its own RecyclerView takes
 * the helper off the followed one.
 */
package com.taltevan.lovelywholesale.newversion.widget.indicators

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.newversion.widget.RecyclerViewScrollChangeListenerHelper

abstract class IndicatorAdapter : RecyclerView.Adapter<IndicatorViewHolder>(), RecyclerViewScrollChangeListenerHelper.Listener {

    private var isAttached: Boolean = false
    private var yourRecyclerView: RecyclerView? = null
    private val helper = RecyclerViewScrollChangeListenerHelper()

    private var mCurrentList: List<IndicatorData> = emptyList()
    val currentList: List<IndicatorData>
        get() = mCurrentList

    fun getItem(position: Int): IndicatorData? = mCurrentList.getOrNull(position)

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {

    }

    fun listenToRecyclerView(recyclerView: RecyclerView) {
        // Switching to a different RecyclerView first removes the helper from the old one, so one
        // helper never feeds two lists.
        if (yourRecyclerView != recyclerView) {
            yourRecyclerView?.removeOnScrollListener(helper)
        }
        yourRecyclerView = recyclerView
        recyclerView.addOnScrollListener(helper.setListener(this))
    }

    fun setNewData(list: List<IndicatorData>) {
        // The diff runs before mCurrentList is replaced, so the comparator sees the old list, and
        // move detection is off because the comparator matches items only by position.
        DiffUtil.calculateDiff(IndicatorComparator(list, mCurrentList), false).dispatchUpdatesTo(this)
        this.mCurrentList = list
    }

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        // getItem returns null for an out-of-range position, and binding is then skipped.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return mCurrentList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        isAttached = true
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        isAttached = false
        // After detaching, the followed RecyclerView no longer delivers scroll callbacks to this
        // adapter, though its reference is kept.
        yourRecyclerView?.removeOnScrollListener(helper)
    }
}
