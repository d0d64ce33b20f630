/*
 * Shows a horizontal carousel that snaps one page at a time, loops by wrapping any adapter in
 * EndlessAdapter, and advances itself on a timer. setAdapter must run before start, because start
 * reads the wrapped adapter's real count and launches only with two or more items. The timer
 * coroutine runs only while the owner is resumed, and each tick is gated by the scroll state and
 * the pause flag. After each settled scroll, the snapped position is folded back into the real
 * item range for the listener.
 */
package com.taltevan.lovelywholesale.newversion.home.widget.endlessrecycler

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.newversion.widget.NestedRecyclerView

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class EndlessRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedRecyclerView(context, attrs, defStyleAttr), LifecycleEventObserver {
    companion object {
        /**
         * Wait before the first automatic advance and between later ones, in milliseconds.
         */
        private const val DELAY_MILLS = 6000L
    }

    val snapHelper = PagerSnapHelper()
    internal val mLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    private var mCurrentJob: Job? = null
    private var mAdapter: EndlessAdapter<*>? = null
    private var mListener: OnEndlessPageChangedListener? = null
    internal var mDisableScrolling: Boolean = false
    private val mOnScrollListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Once scrolling settles, the snapped page is reported as a real index: with 3 items,
            // adapter position 7 becomes 7 % 3 = 1.
            if (newState == SCROLL_STATE_IDLE) {
                val view = snapHelper.findSnapView(mLayoutManager)
                if (view != null) {
                    val position = mLayoutManager.getPosition(view)
                    val realItemCount = mAdapter?.realItemCount ?: 0
                    if (realItemCount > 0) {
                        mListener?.onPageChanged(position % realItemCount)
                    }
                }
            }
        }
    }

    init {
        layoutManager = mLayoutManager
        snapHelper.attachToRecyclerView(this)
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // A null adapter also stops the auto-advance job; any other adapter is wrapped so its
        // positions repeat.
        val endlessAdapter = if (adapter == null) {
            cancel()
            null
        } else {
            EndlessAdapter(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        }
        mAdapter = endlessAdapter
        super.setAdapter(endlessAdapter)
    }

    fun cancel() {
        mCurrentJob?.cancel()
    }

    fun setOnPageChangedListener(listener: OnEndlessPageChangedListener?) {
        mListener = listener
        addOnScrollListener(mOnScrollListener)
    }

    fun start(owner: LifecycleOwner) {
        // Cancels any earlier job so a restart never runs two timers; with fewer than two items
        // nothing loops, so no new job starts.
        mCurrentJob?.cancel()
        val realItemCount: Int? = mAdapter?.realItemCount
        if (realItemCount != null && realItemCount >= 2) {
            // Registers this view so that pause and resume toggle mDisableScrolling.
            owner.lifecycle.addObserver(this)
            mCurrentJob = owner.lifecycleScope.launchWhenResumed {
                try {
                    // Ticks every DELAY_MILLS to advance to the next page
                    val flow = flow<Int> {
                        delay(DELAY_MILLS)
                        while (true) {
                            emit(1)
                            delay(DELAY_MILLS)
                        }
                    }
                    flow.collect {
                        // A tick is skipped while the user drags, while the list is still
                        // settling, or while the owner is paused, so the timer never fights a
                        // gesture.
                        if (scrollState == SCROLL_STATE_IDLE && !mDisableScrolling) {
                            val view = snapHelper.findSnapView(mLayoutManager)
                            if (view != null) {
                                // The next adapter position stays within EndlessAdapter's huge
                                // count, so it keeps going: with 3 items, 4 to 5 shows item 2.
                                val i = mLayoutManager.getPosition(view) + 1
                                smoothScrollToPosition(i)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Only resume and pause matter; any other event leaves the flag as it is.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> mDisableScrolling = false
            Lifecycle.Event.ON_PAUSE -> mDisableScrolling = true
            else -> {}
        }
    }

}
