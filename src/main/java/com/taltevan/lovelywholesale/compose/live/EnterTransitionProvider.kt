/*
 * Builds the enter slide for the current orientation: portrait slides content up from below,
 * landscape slides it in from the right.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideIn

internal class EnterTransitionProvider(
    private val isPortrait: Boolean
) : () -> EnterTransition {
    override fun invoke(): EnterTransition {
        return if (isPortrait) {
            slideIn(
                initialOffset = EnterSlideVertical
            )
        } else {
            slideIn(
                initialOffset = EnterSlideHorizontal
            )
        }
    }
}
