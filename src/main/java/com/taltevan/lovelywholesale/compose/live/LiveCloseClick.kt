/*
 * Forwards each close click to the callback given at construction.
 */
package com.taltevan.lovelywholesale.compose.live

private class LiveCloseClick(private val onCloseClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCloseClicked()
    }
}
