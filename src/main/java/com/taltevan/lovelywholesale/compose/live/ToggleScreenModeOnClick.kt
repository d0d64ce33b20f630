/*
 * Click handler that toggles the screen mode in a coroutine launched in the given scope; taps made
 * while an animation is running are ignored, so no second animateTo competes.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class ToggleScreenModeOnClick(
    private val screenModeState: SwipeableState<LiveScreenModeState>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        if (!screenModeState.isAnimationRunning) {
            scope.launch { animateScreenMode(screenModeState) }
        }
    }
}
