/*
 * Drives an hours, minutes and seconds countdown shown as three RecyclerView items. start launches
 * a coroutine in the owner's lifecycleScope that emits each second from the given value down to 0,
 * one per second. Each tick records mRemainingTime. When the owner is resumed, or the count
 * reaches 0, the tick also goes to setNewData, which splits it into [h, m, s], and then to the
 * listener. setNewData diffs against mCurrentList so only changed positions are rebound through
 * DisplayViewHolder.bind. pause and detaching cancel the job, and resume restarts from the last
 * recorded second.
 */
package com.taltevan.lovelywholesale.newversion.widget.countdown

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 展示小时，分钟，秒的适配器
 */
class DisplayTimeAdapter(private val config: DisplayTimeThemeConfig? = null, internal val owner: LifecycleOwner) :
    RecyclerView.Adapter<DisplayViewHolder>() {
    /**
     * Every inflated item view calls this through its click handler, so setting it after views
     * exist still takes effect.
     */
    private var mOnItemClick: ((View) -> Unit)? = null

    private var mCurrentJob: Job? = null

    internal var mListener: OnCountingDownListener? = null

    /**
     * Starts as three zeros, so there are always three items: position 0 is hours, 1 is minutes
     * and 2 is seconds.
     */
    private var mCurrentList = listOf(0L, 0L, 0L)

    private var mDisableChange = false

    internal var mRemainingTime: Long = 0L

    fun getRemainingTime() = mRemainingTime

    fun pause() {
        mCurrentJob?.cancel()
    }

    fun resume() {
        // Restarts from the last emitted second, so that second is shown again and lasts another
        // full second.
        start(mRemainingTime)
    }




    fun onItemClick(todo: (View) -> Unit) {
        mOnItemClick = todo
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        mCurrentJob?.cancel()
        mOnItemClick = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun listen(listener: OnCountingDownListener) {
        mListener = listener
    }

    /**
     * 没有onTick
     */
    fun start(seconds: Long) {
        mRemainingTime = seconds
        // Cancels any running countdown first, so two jobs never update the same list.
        mCurrentJob?.cancel()
        mCurrentJob = owner.lifecycleScope.launch {
            try {
                // 这里创建流, 每隔 1 秒发射一个值
                flow {
                    // A negative start gives an empty range, so nothing is emitted and neither the
                    // display nor the listener changes.
                    for (i in seconds downTo 0) {
                        emit(i)
                        delay(1000L)
                    }
                }.collect { s ->
                    mRemainingTime = s
                    // Ticks while the owner is below RESUMED only update mRemainingTime and skip
                    // the UI. The final 0 always passes, so the listener sees completion.
                    if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || s == 0L) {
                        setNewData(s)
                        mListener?.onRemainingTime(s)

                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    internal fun setNewData(seconds: Long) {
        // Example: 3725 gives h 1 and left 125, then m 2 and s 5, so the list is [1, 2, 5]. Hours
        // are not capped.
        val h = seconds / 3600L
        val left = seconds % 3600L
        val m = left / 60
        val s = left % 60
        val new = listOf(h, m, s)
        // Items match by position, so going from 3725 to 3724 rebinds only position 2.
        val diffResults = DiffUtil.calculateDiff(DisplayComparator(mCurrentList, new))
        diffResults.dispatchUpdatesTo(this)
        mCurrentList = new
    }


    private class DisplayComparator(private val oldList: List<Long>, private val newList: List<Long>) :
        DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItemPosition == newItemPosition

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            newList[newItemPosition].compareTo(oldList[oldItemPosition]) == 0
    }


    interface OnCountingDownListener {
        fun onRemainingTime(seconds: Long)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisplayViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_countdown_displayer, parent, false)
        view.onClick {
            mOnItemClick?.invoke(it)
        }
        return DisplayViewHolder(view, config).apply {
            // 根据主题设置字体大小
            config?.textSize?.let {
                // Zero or negative sizes are ignored, keeping the layout's defaults.
                if (it > 0) {
                    mSuffix.textSize = it
                    mDisplay.textSize = it
                }
            }
            // 根据主题设置最小宽高
            config?.minItemPixels?.let {
                if (it > 0) {
                    mDisplay.minHeight = it
                    mDisplay.minWidth = it
                }
            }
        }
    }

    override fun onBindViewHolder(holder: DisplayViewHolder, position: Int) {
        holder.bind(mCurrentList[position], position)
    }

    override fun getItemCount() = mCurrentList.size
}
