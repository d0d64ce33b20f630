/*
 * Holds one video's playback state as Compose snapshot state: status, fractional progress, and
 * current and total seconds, with hh:mm:ss strings derived from the seconds. The setters are
 * private, so status changes only through play, pause and end, and the seconds change only through
 * the update methods. Call updateTotalSeconds before updateCurrentSecond so that progress can be
 * computed. The play and pause methods fire onPlay or onPause only on a real transition, and the
 * notify methods invoke the optional listeners on demand.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class LWVideoState(
    status: LWVideoStatus = LWVideoStatus.Preparing,
    progress: Float = 0f,
    enablePause: Boolean = true,
) {
    var status by mutableStateOf(status)
        private set

    var progress by mutableStateOf(progress)
        private set

    /**
     * 单位是秒
     */
    var currentSecond by mutableStateOf(0)
        private set

    /**
     * Splits seconds into hours, minutes and seconds and zero-pads each value below 10. For
     * example, 3725 becomes 01:02:05, and 360000 prints its hours in full as 100:00:00.
     */
    private fun calcTime(it: Int): String {
        val hour = it / 3600
        val minute = (it % 3600) / 60
        val second = ((it % 3600) % 60)
        val hourHumanReadableDisplay = if (hour < 10) "0${hour}" else hour.toString()
        val minuteHumanReadableDisplay = if (minute < 10) "0${minute}" else minute.toString()
        val secondHumanReadableDisplay = if (second < 10) "0${second}" else second.toString()
        return "${hourHumanReadableDisplay}:${minuteHumanReadableDisplay}:${secondHumanReadableDisplay}"
    }

    val humanReadableCurrentProgress: String by derivedStateOf { calcTime(currentSecond) }

    val humanReadableTotalProgress: String by derivedStateOf { calcTime(totalSeconds) }


    /**
     * Progress is second divided by totalSeconds, so 30 of 120 gives 0.25. While totalSeconds is
     * 0, progress keeps its last value. A new second arriving while the status is End switches
     * back to Playing and fires onPlay.
     */
    fun updateCurrentSecond(second: Int) {
        this.currentSecond = second
        if (totalSeconds > 0) {
            this.progress = second.toFloat() / totalSeconds
        }
        if (status == LWVideoStatus.End) {
            play()
        }
    }

    /**
     * 单位是秒
     */
    var totalSeconds by mutableStateOf(0)
        private set

    fun updateTotalSeconds(seconds: Int) {
        this.totalSeconds = seconds
    }

    /**
     * 控制暂停是否可用
     */
    var enablePause by mutableStateOf(enablePause)

    /**
     * 监听进度的变化。
     * [progress] 被更改的进度。
     */
    var onProgressChange: ((progress: Float) -> Unit)? by mutableStateOf(null)

    var isManuallyUpdateProgress: Boolean by mutableStateOf(false)

    /**
     * Passes the current progress fraction to the listener; updateCurrentSecond never calls this
     * itself.
     */
    fun notifyProgressChange() {
        onProgressChange?.invoke(progress)
    }

    var onConfigChange: (() -> Unit)? by mutableStateOf(null)

    fun notifyConfigChange() {
        onConfigChange?.invoke()
    }

    /**
     * Preparing and End are left unchanged.
     */
    fun toggle() {
        when (status) {
            LWVideoStatus.Playing -> pause()
            LWVideoStatus.Paused -> play()
            else -> {}
        }
    }

    var onPause: (() -> Unit)? by mutableStateOf(null)

    /**
     * Does nothing at all when enablePause is false. onPause fires only when moving into Paused
     * from another status, so repeated calls do not re-fire it.
     */
    fun pause() {
        if (!enablePause) return
        val fireStateChange = status != LWVideoStatus.Paused
        changeStatus(LWVideoStatus.Paused)

        if (fireStateChange) {
            onPause?.invoke()
        }
    }

    var onPlay: (() -> Unit)? by mutableStateOf(null)

    /**
     * onPlay fires only when the status was not already Playing.
     */
    fun play() {
        val fireStateChange = status != LWVideoStatus.Playing
        changeStatus(LWVideoStatus.Playing)

        if (fireStateChange) {
            onPlay?.invoke()
        }
    }

    /**
     * Sets End without firing any callback.
     */
    fun end() {
        changeStatus(LWVideoStatus.End)
    }

    private fun changeStatus(newStatus: LWVideoStatus) {
        this.status = newStatus
    }


}
