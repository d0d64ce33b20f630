package com.taltevan.lovelywholesale.compose.architecture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * View Model extension to create an anonymous instance of implementation [StateEffectMaster]
 */
fun <Event, Effect, State> ViewModel.stateEffectProcessor(
    onReceiveEvent: suspend (Event, StateEffectProcessor<Effect, State>) -> Unit
): StateEffectMaster<Event, Effect, State> {
    // Event collection runs in viewModelScope and stops when the ViewModel is cleared. The
    // instance is passed as its own processor.
    return object : MVIArchitecture<Event, Effect, State>(viewModelScope) {
        override suspend fun onReceiveEvent(event: Event) {
            // forward received event
            onReceiveEvent.invoke(event, this)
        }
    }
}
