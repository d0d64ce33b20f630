/*
 * Chooses the clean-screen icon from the swipe state, returning the success drawable only when the
 * mode is Collapsed.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import com.taltevan.lovelywholesale.R

@OptIn(ExperimentalMaterialApi::class)
internal class CleanIconResolver(val screenModeState: SwipeableState<LiveScreenModeState>) : () -> Int {
    override fun invoke(): Int {
        // currentValue changes once a swipe settles, not mid-drag.
        val isShowViewStream = screenModeState.currentValue == LiveScreenModeState.Collapsed
        
        return if (isShowViewStream) R.drawable.ic_clean_screen_success else R.drawable.ic_clean_screen
    }
}
