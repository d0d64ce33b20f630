/*
 * Starts an entering element one full height below its final place, sliding upward.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal object EnterSlideVertical : (IntSize) -> IntOffset {
    override fun invoke(it: IntSize): IntOffset {
        return IntOffset(0, it.height)
    }
}
