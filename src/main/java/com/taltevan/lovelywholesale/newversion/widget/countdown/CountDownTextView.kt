/*
 * Shows a countdown as two-digit hours, minutes and seconds in text views inflated into a
 * horizontal row. start cancels any running countdown and launches a coroutine in the owner's
 * lifecycle scope. That coroutine emits the remaining seconds once a second down to zero. Each
 * tick is recorded, but it is only drawn while the owner is resumed or when it reaches zero.
 * display splits the value into fields and skips hour and minute writes that would not change the
 * text.
 */
package com.taltevan.lovelywholesale.newversion.widget.countdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.taltevan.lovelywholesale.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    data class CountDownTheme(
        @DrawableRes val backgroundRes: Int,
        @ColorRes val textColor: Int
    )

    private val mHoursTextView: TextView
    private val mMinutesTextView: TextView
    private val mSecondsTextView: TextView
    private val mPrefixTextView1: TextView
    private val mPrefixTextView2: TextView
    /**
     * Only one countdown runs at a time; start cancels this job before launching a new one.
     */
    private var mCurrentJob: Job? = null
    private var mTheme: CountDownTheme? = null

    /**
     * Updated on every tick, including ticks that are not drawn while the owner is below RESUMED.
     */
    private var mRemainingTime: Long = 0L

    init {
        orientation = HORIZONTAL
        val view = LayoutInflater.from(context)
            .inflate(R.layout.component_count_down_text_view, this, true)
        mHoursTextView = view.findViewById(R.id.hoursText)
        mMinutesTextView = view.findViewById(R.id.minutesText)
        mSecondsTextView = view.findViewById(R.id.secondsText)
        mPrefixTextView1 = view.findViewById(R.id.prefix1)
        mPrefixTextView2 = view.findViewById(R.id.prefix2)
    }

    fun setCountDownTheme() {}

    fun start(seconds: Long, owner: LifecycleOwner) {
        mRemainingTime = seconds
        mCurrentJob?.cancel()
        mCurrentJob = owner.lifecycleScope.launch {
            try {
                flow {
                    var value = seconds
                    // Emits seconds, seconds-1, down to 0. For example, start(3) emits 3, 2, 1, 0,
                    // then waits one more second before finishing. A negative start emits nothing.
                    while (value >= 0) {
                        emit(value)
                        delay(1000)
                        value -= 1
                    }
                }.collect {
                    mRemainingTime = it
                    // Ticks while paused are skipped but counting continues, so the view jumps to
                    // the current value on resume. Zero is always drawn, so the view ends at
                    // 00:00:00.
                    if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) ||
                        it == 0L
                    ) {
                        display(it)
                    }
                }
            } catch (e: Exception) {
                // Cancellation or failure simply ends the countdown.
            }
        }
    }

    private fun display(remainingTime: Long) {
        // For 3725: hours 1, remainder 125, minutes 2, seconds 5, shown as 01, 02, 05. Hours are
        // not capped, so 100 hours shows as 100.
        val hours = remainingTime / 3600
        val remain1 = remainingTime % 3600
        val minutes = remain1 / 60
        val seconds = remain1 % 60
        val hoursText = if (hours < 10) "0$hours" else "$hours"
        val minutesText = if (minutes < 10) "0$minutes" else "$minutes"
        val secondsText = if (seconds < 10) "0$seconds" else "$seconds"
        mSecondsTextView.text = secondsText
        if (mHoursTextView.text.toString() != hoursText) {
            mHoursTextView.text = hoursText
        }
        if (mMinutesTextView.text.toString() != minutesText) {
            mMinutesTextView.text = minutesText
        }
    }

}
