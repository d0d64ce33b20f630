package com.taltevan.lovelywholesale.compose.ui.lw.time

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

enum class TimelinesValue {
    Collapsed,
    Expanded
}

/**
 * Whether ExpandableTimelines shows the full list or the short one. The value is snapshot state,
 * so toggling recomposes the readers.
 */
class TimelinesState(initialValue: TimelinesValue) {

    /**
     * Snapshot state: a composable that reads it recomposes when toggle() changes it.
     */
    var currentValue by mutableStateOf(initialValue)
        /**
         * The setter is private, so the value changes only through toggle().
         */
        private set

    val isExpanded: Boolean
        get() = currentValue == TimelinesValue.Expanded

    fun toggle() {
        // There are only two values, so calling this twice returns to the starting one.
        currentValue = if (isExpanded) TimelinesValue.Collapsed else TimelinesValue.Expanded
    }
}
