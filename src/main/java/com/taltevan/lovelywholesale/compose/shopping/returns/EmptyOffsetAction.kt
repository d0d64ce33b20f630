/*
 * Offset callback that ignores the offset it receives and does nothing.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.ui.geometry.Offset

internal object EmptyOffsetAction : (Offset) -> Unit {
    override fun invoke(offset: Offset) {}
}
