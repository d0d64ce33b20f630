/*
 * A Compose seek bar for a video player that reads position, duration and status from an
 * LWVideoState and writes the user's scrubbing back into it. A touch down sets the manual-update
 * flag and calls pause, each drag updates the current second, and release reports the progress,
 * calls play and clears the flag. The timer above the bar always shows in landscape, but in
 * portrait only while that flag is set.
 */
package com.taltevan.lovelywholesale.compose.live

import android.view.MotionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

@ExperimentalComposeUiApi
@Composable
fun VideoSlider(state: LWVideoState, modifier: Modifier = Modifier, isPortrait: Boolean = false) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (isPortrait) Alignment.CenterHorizontally else Alignment.Start
    ) {
        // In portrait the timer is only shown while the user drags the slider
        if (!isPortrait || state.isManuallyUpdateProgress) {
            // Portrait uses 16sp and landscape 11sp; the lambda is remembered per isPortrait value
            // so rotating picks the other size.
            val fontSize by derivedStateOf(remember(isPortrait) {
                { if (isPortrait) 16.sp else 11.sp }
            })
            VideoProgressTimer(
                state,
                Modifier,
                MaterialTheme.typography.caption.copy(color = Color.White, fontSize = fontSize)
            )
        }
        // The slider's float position is rounded to whole seconds before reaching the state, so a
        // drag to 12.6f stores 13; it stays disabled while the status is Preparing.
        Slider(
            value = state.currentSecond.toFloat(),
            onValueChange = remember(state) {
                { progress ->
                    state.updateCurrentSecond(progress.roundToInt())
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .pointerInteropFilter(onTouchEvent = remember(state) {
                    {
                        // Only a press is handled here; moves and releases reach the slider
                        // through its own callbacks.
                        when (it.actionMasked) {
                            MotionEvent.ACTION_DOWN -> {
                                state.isManuallyUpdateProgress = true
                                state.pause()
                            }
                        }
                        // Returning false leaves the event unconsumed, so the Slider still
                        // receives it and can track the drag.
                        false
                    }
                }),
            enabled = state.status != LWVideoStatus.Preparing,
            valueRange = 0f..state.totalSeconds.toFloat(),
            steps = state.totalSeconds,
            onValueChangeFinished = remember(state) {
                {
                    // The new second is reported before play is called, and the flag is cleared
                    // last, which hides the portrait timer.
                    state.notifyProgressChange()
                    state.play()
                    state.isManuallyUpdateProgress = false
                }
            },
            colors = SliderDefaults.colors(
                thumbColor = Color.White,
                activeTrackColor = Color.White,
                inactiveTrackColor = Color.Gray,
                activeTickColor = Color.White,
                inactiveTickColor = Color.Gray
            )
        )
    }
}
