/*
 * Base for view models exposing a UI state that subclasses write.
 */
package com.taltevan.lovelywholesale.compose.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

abstract class BaseViewModel: ViewModel() {
    /**
     * Starts as NotReady; Compose state, so writes recompose readers.
     */
    protected var _uiState by mutableStateOf(UIState.NotReady)

    val uiState: UIState
        get() = _uiState
}
