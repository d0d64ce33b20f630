/*
 * Captures once, at construction, whether mills is later than the current time in milliseconds.
 */
package com.taltevan.lovelywholesale.compose.ui.timer

import androidx.compose.runtime.mutableStateOf

class TimerState(mills: Long) {
    private val _timeOver = mutableStateOf(mills - System.currentTimeMillis() > 0)
    val timeOver: Boolean = _timeOver.value
}
