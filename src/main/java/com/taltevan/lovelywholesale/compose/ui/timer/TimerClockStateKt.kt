/*
 * Remembers a TimerClockState for each type and target pair. It ticks that state once a second on
 * an IO coroutine while the target is still ahead of the clock.
 */
@file:JvmName("TimerClockStateKt")

package com.taltevan.lovelywholesale.compose.ui.timer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun rememberTimerClockState(type: TimerClickType = TimerClickType.HH, futureTimeSeconds: Long): TimerClockState {
    val state = remember(type, futureTimeSeconds) { mutableStateOf(TimerClockState(type, futureTimeSeconds)) }
    // 每秒根据系统时间重新计算剩余的时间
    LaunchedEffect(type, futureTimeSeconds) {
        launch(Dispatchers.IO) {
            while (futureTimeSeconds - System.currentTimeMillis() / 1000 > 0) {
                state.value.minus(1)
                delay(1000)
            }
            // This call runs once the target is no longer ahead, so it stores 0.
            state.value.minus(1)
        }
    }
    return state.value
}
