package com.taltevan.lovelywholesale.compose.architecture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Interface wrapping state view side, including emitting [event], observing view [state], effect to communicate between view and view model.
 */
interface StateEffectMaster<Event, Effect, State> {

    /**
     * Observable view [state]
     */
    val state: StateFlow<State>

    /**
     * Send [event] from [androidx.compose.runtime.Composable] UI to view model so that user actions will trigger [state] update.
     */
    suspend fun sendEvent(event: Event)

    /**
     * [androidx.compose.runtime.Composable] UI side to observing view [effect].
     */
    val effect: SharedFlow<Effect>

    /**
     * [androidx.compose.runtime.Composable] UI side to observing view [event].
     */
    val event: SharedFlow<Event>

}

/**
 * Observe [state] newest value as [androidx.compose.runtime.State]
 */
@Composable
fun <Event, Effect, State> StateEffectMaster<Event, Effect, State>.collectViewState(): androidx.compose.runtime.State<State> {
    // The first value comes from the StateFlow, so with MVIArchitecture this starts as null.
    return state.collectAsState()
}

/**
 * Observe [event] for new value as [Event]
 */
@Composable
fun <Event, Effect, State> StateEffectMaster<Event, Effect, State>.collectViewEvent(): Event? {
    // Holds the last event seen, or null before the first one. Keyed on this, so a new master
    // resets it.
    var value: Event? by remember(this) { mutableStateOf(null) }
    // Collects only while in composition. Values emitted when not composed are missed if the flow
    // keeps no replay.
    LaunchedEffect(this) {
        event.collectLatest {
            value = it
        }
    }
    return value
}

/**
 * Observe [effect] for new value as [Effect]
 */
@Composable
fun <Event, Effect, State> StateEffectMaster<Event, Effect, State>.collectViewEffect(): Effect? {
    // An effect equal to the previous one leaves the state unchanged, so it causes no
    // recomposition.
    var value: Effect? by remember(this) { mutableStateOf(null) }
    LaunchedEffect(this) {
        effect.collectLatest {
            value = it
        }
    }
    return value
}
