/*
 * Starts an entering element one full width to the right of its place.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal object EnterSlideHorizontal : (IntSize) -> IntOffset {
    override fun invoke(it: IntSize): IntOffset {
        return IntOffset(it.width, 0)
    }
}
