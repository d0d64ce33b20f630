/*
 * Semantics block that attaches an onClick action to the node; that action always returns true
 * whenever it is invoked.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick

internal object ClickableSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.onClick(action = AlwaysTrueAction)
    }
}
