/*
 * Suspends while collecting the source's interactions and reports true on focus and false on
 * unfocus, until collection ends or its coroutine is cancelled.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource

private suspend fun collectFocusChanges(
    interactionSource: MutableInteractionSource,
    onFocusChange: (Boolean) -> Unit,
) {
    interactionSource.interactions.collect { interaction ->
        when (interaction) {
            is FocusInteraction.Focus -> onFocusChange(true)
            is FocusInteraction.Unfocus -> onFocusChange(false)
        }
    }
}
