/*
 * Turns a swipeable screen-mode state into a density-to-offset function, so a composable's
 * horizontal position follows the current swipe offset.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
internal class LWLiveFrameworkOffset(
    private val screenModeState: SwipeableState<LiveScreenModeState>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // Rounds the swipe offset to whole pixels for x, for example 12.6 to 13; y stays 0 and
        // density is unused.
        return IntOffset(screenModeState.offset.value.roundToInt(), 0)
    }
}
