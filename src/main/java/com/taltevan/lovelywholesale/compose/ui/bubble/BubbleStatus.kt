/*
 * Statuses the composables check: Exist starts the exit animation, Destroyed hides the bubble.
 */
package com.taltevan.lovelywholesale.compose.ui.bubble

enum class BubbleStatus {
    Enter, Exist, Destroyed
}
