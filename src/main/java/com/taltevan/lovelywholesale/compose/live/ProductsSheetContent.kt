/*
 * Shows the products sheet within an AnimatedVisibility scope, on the right side when not
 * portrait, with its close action clearing the shared visibility state.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.taltevan.lovelywholesale.compose.live.data.InWindowProductGroup

private class ProductsSheetContent(
    private val groups: SnapshotStateList<InWindowProductGroup>,
    private val isPortrait: Boolean,
    private val productsVisibilityState: MutableState<Boolean>
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        ProductsSheet(
            groups = groups,
            rightSide = !isPortrait,
            onCloseClick = remember(productsVisibilityState) { { setProductsVisibility(productsVisibilityState, false) } }
        )
    }
}
