/*
 * Turns the swipeable screen-mode offset into a horizontal pixel offset as a (Density) ->
 * IntOffset function; y is always 0 and the float is rounded, e.g. 12.6 becomes 13.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
private class ScreenModeOffsetA(
    private val screenModeState: SwipeableState<LiveScreenModeState>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(screenModeState.offset.value.roundToInt(), 0)
    }
}
