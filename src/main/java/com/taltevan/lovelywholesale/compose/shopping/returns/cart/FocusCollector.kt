/*
 * Collects an interaction flow and turns focus changes into a boolean callback. Focus reports
 * true, Unfocus reports false, and every other interaction is ignored.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.cart

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

class FocusCollector(private val onFocusChange: (Boolean) -> Unit) : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        if (interaction is FocusInteraction.Focus) onFocusChange(true)
        else if (interaction is FocusInteraction.Unfocus) onFocusChange(false)
    }
}
