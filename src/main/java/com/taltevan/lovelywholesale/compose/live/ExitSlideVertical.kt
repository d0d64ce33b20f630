/*
 * Moves an exiting element one full height down from its place, sliding downward.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal object ExitSlideVertical : (IntSize) -> IntOffset {
    override fun invoke(it: IntSize): IntOffset {
        return IntOffset(0, it.height )
    }
}
