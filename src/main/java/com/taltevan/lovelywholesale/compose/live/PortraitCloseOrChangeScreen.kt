package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// In portrait with the product list hidden this closes the live; otherwise the screen change runs in a coroutine.
internal class PortraitCloseOrChangeScreen(
    private val isPortrait: Boolean,
    private val onCloseClicked: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val productsVisibilityState: MutableState<Boolean>,
    private val onRequestChangeScreen: () -> Unit
) : () -> Unit {
    override fun invoke(): Unit {
        // Closing takes priority: in portrait with products hidden the live is closed and no
        // coroutine is launched.
        val shouldClose = isPortrait && !productsVisibilityState.value
        if (shouldClose) {
            onCloseClicked()
            return
        }
        // The screen change runs in a coroutine on the given scope, so invoke returns before it
        // finishes.
        coroutineScope.launch {
            hideProductsSheet(
                isPortrait = isPortrait,
                onRequestChangeScreen = onRequestChangeScreen,
                productsVisibilityState = productsVisibilityState
            )
        }
    }
}
