/*
 * Flips the live screen mode between Collapsed and Expanded by animating to the opposite value,
 * and suspends until that animation ends; any other current value is left untouched.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun animateScreenMode(screenModeState: SwipeableState<LiveScreenModeState>) {
    when (screenModeState.currentValue) {
        LiveScreenModeState.Collapsed -> screenModeState.animateTo(LiveScreenModeState.Expanded)
        LiveScreenModeState.Expanded -> screenModeState.animateTo(LiveScreenModeState.Collapsed)
        else -> Unit
    }
}
