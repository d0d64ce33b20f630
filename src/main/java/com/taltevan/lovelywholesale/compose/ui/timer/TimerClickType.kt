/*
 * Selects the largest unit the countdown breaks remaining seconds into.
 */
package com.taltevan.lovelywholesale.compose.ui.timer

enum class TimerClickType {
    DD, HH, MM, SS
}
