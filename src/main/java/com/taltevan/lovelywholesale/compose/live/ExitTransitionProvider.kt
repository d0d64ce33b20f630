/*
 * Builds the exit slide that reverses the enter one: portrait content slides down by its height,
 * landscape content slides right by its width.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOut

internal class ExitTransitionProvider(
    private val isPortrait: Boolean
) : () -> ExitTransition {
    override fun invoke(): ExitTransition {
        return if (isPortrait) {
            slideOut(
                targetOffset = ExitSlideVertical
            )
        } else {
            slideOut(
                targetOffset = ExitSlideHorizontal
            )
        }
    }
}
