package com.taltevan.lovelywholesale.compose.ui.timer

/**
 * A duration in milliseconds split into the digits TimerView shows: "Tens" is the tens digit and
 * "Zero" the ones digit of each unit. Hours wrap at 24, minutes and seconds at 60; days are not
 * capped, so past 99 days dayTens holds every leading digit. A negative duration counts as 0.
 */
class TimerData(val millis: Long) {

    /**
     * Integer division drops partial seconds, so 1999 ms shows as 1 second. For example, 90061000
     * ms gives 1 day, 1 hour, 1 minute and 1 second.
     */
    private val totalSeconds = if (millis > 0) millis / 1000 else 0L

    private val days = totalSeconds / 86400
    private val hours = totalSeconds % 86400 / 3600
    /**
     * Taking % 3600 first drops the whole hours, and with them the whole days, so minutes stay
     * within 0..59.
     */
    private val minutes = totalSeconds % 3600 / 60
    private val seconds = totalSeconds % 60

    val dayTens: Long = days / 10
    val dayZero: Long = days % 10
    val hourTens: Long = hours / 10
    val hourZero: Long = hours % 10
    val minuteTens: Long = minutes / 10
    val minuteZero: Long = minutes % 10
    val secondTens: Long = seconds / 10
    val secondZero: Long = seconds % 10
}
