/*
 * Previews LiveReminderScreen for a sample topic in the unreserved state. Its TimerClockState has
 * type DD and a futureTimeSeconds of 0.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.Composable
import com.taltevan.lovelywholesale.compose.ui.timer.TimerClickType
import com.taltevan.lovelywholesale.compose.ui.timer.TimerClockState

/**
 * Because isReserved is false, the preview shows the screen's not-reserved state only.
 */
@Suppress("ObjectPropertyName", "ComposableNaming")
object ComposableSingletonsLiveReminderScreenKt {
    // Preview content with sample data
    internal val `lambda-1`: @Composable () -> Unit = {
        LiveReminderScreen(
            topic = "Black Friday Room",
            clockState = TimerClockState(
                type = TimerClickType.DD,
                futureTimeSeconds = 0
            ),
            isReserved = false
        )
    }
}
