/*
 * A singleton threshold factory that gives every pair of screen-mode states the same fractional
 * threshold.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

@OptIn(ExperimentalMaterialApi::class)
internal object LWLiveFrameworkThreshold : (LiveScreenModeState, LiveScreenModeState) -> ThresholdConfig {
    override fun invoke(from: LiveScreenModeState, to: LiveScreenModeState): ThresholdConfig {
        // A swipe must cover half the distance between the two states' anchors to settle on the
        // target state.
        return FractionalThreshold(0.5f)
    }
}
