/*
 * Countdown state that keeps the seconds left until an epoch-second target in Compose snapshot
 * state. From that value it derives day, hour, minute and second parts and their zero-padded
 * strings. The type picks the largest unit: smaller units are remainders and larger ones read 0.
 * Every derived value recomputes when minus writes a new value.
 */
package com.taltevan.lovelywholesale.compose.ui.timer

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

class TimerClockState(
    val type: TimerClickType = TimerClickType.HH,
    val futureTimeSeconds: Long
) {

    /**
     * Seeded from the clock at construction. minus is the only writer, so the value changes only
     * when minus is called.
     */
    private val _remainingSeconds = mutableStateOf(calcRemainingSeconds())
    val remainingSeconds by derivedStateOf { _remainingSeconds.value }

    val days: Long by derivedStateOf {
        calcDays()
    }

    val hours: Long by derivedStateOf {
        calcHours()
    }

    val minutes: Long by derivedStateOf {
        calcMinutes()
    }

    val seconds: Long by derivedStateOf {
        calcSeconds()
    }

    val timeOver: Boolean by derivedStateOf {
        _remainingSeconds.value == 0L
    }

    // 以下为确保为2位数字的格式化字符串的显示

    val daysClock: String by derivedStateOf {
        val days = calcDays()
        if (days < 10) "0${days}" else days.toString()
    }

    val hoursClock: String by derivedStateOf {
        val hours = calcHours()
        if (hours < 10) "0${hours}" else hours.toString()
    }

    val minutesClock: String by derivedStateOf {
        val minute = calcMinutes()
        if (minute < 10) "0${minute}" else minute.toString()
    }

    val secondsClock: String by derivedStateOf {
        val seconds = calcSeconds()
        if (seconds < 10) "0${seconds}" else seconds.toString()
    }

    /**
     *  days/24/3600
     */
    private fun calcDays(): Long {
        return if (type == TimerClickType.DD) _remainingSeconds.value / 3600 / 24 else 0
    }

    private fun calcHours(): Long {
        return when (type) {
            // Example: 90061 seconds with DD gives 1 day, and 90061 % 86400 = 3661 leaves 1 hour,
            // 1 minute and 1 second.
            TimerClickType.DD -> _remainingSeconds.value % 86400 / 3600
            // HH keeps every whole hour here, so 90061 seconds shows 25 hours.
            TimerClickType.HH -> _remainingSeconds.value / 3600
            else -> 0L
        }
    }

    private fun calcMinutes(): Long {
        return when (type) {
            TimerClickType.DD -> _remainingSeconds.value % 86400 % 3600 / 60
            TimerClickType.HH -> _remainingSeconds.value % 3600 / 60
            TimerClickType.MM -> _remainingSeconds.value / 60
            else -> 0L
        }
    }

    private fun calcSeconds(): Long {
        return when (type) {
            TimerClickType.DD -> _remainingSeconds.value % 86400 % 3600 % 60
            TimerClickType.HH -> _remainingSeconds.value % 3600 % 60
            TimerClickType.MM -> _remainingSeconds.value % 60
            // SS shows the whole count, so secondsClock can grow past two digits.
            TimerClickType.SS -> _remainingSeconds.value
        }
    }

    /**
     * Clamped to zero, so a target already past gives 0 rather than a negative count.
     */
    private fun calcRemainingSeconds(currentSeconds: Long = System.currentTimeMillis() / 1000): Long {
        val future = futureTimeSeconds
        val duration = future - currentSeconds
        return if (duration > 0) duration else 0L
    }

    /**
     * 直接再求系统时间与目标的差，再减去[second]，结果不小于0
     */
    fun minus(second: Long) {
        // Example: with the target 10 seconds away and second = 1, this stores 9.
        val duration = calcRemainingSeconds() - second
        _remainingSeconds.value = if (duration < 0) 0L else duration
    }
}
