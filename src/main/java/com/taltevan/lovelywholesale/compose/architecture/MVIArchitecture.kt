package com.taltevan.lovelywholesale.compose.architecture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Implementation of [StateEffectMaster] using [kotlinx.coroutines.flow.MutableStateFlow], [kotlinx.coroutines.flow.MutableSharedFlow].
 * You can extend this class implement its abstract method [onReceiveEvent] receiving view events with the giving scope to send effect and state with [StateEffectProcessor] if need's.
 */
abstract class MVIArchitecture<Event, Effect, State>(scope: CoroutineScope) : StateEffectMaster<Event, Effect, State>, StateEffectProcessor<Effect, State> {

    //event stuff
    private val _event = MutableSharedFlow<Event>()
    override val event = _event.asSharedFlow()

    //effect stuff
    private val _effect = MutableSharedFlow<Effect>()
    /**
     * Effects sent while nothing collects are dropped.
     */
    override val effect = _effect.asSharedFlow()

    // state stuff, starts out as null until the first state is sent
    @Suppress("UNCHECKED_CAST")
    private val _state = MutableStateFlow<State>(null as State)
    /**
     * value is null until the first sendState, even when State is non-null; sending a state equal
     * to the current one does not notify collectors.
     */
    override val state = _state.asStateFlow()

    /**
     * Events are handled one at a time, in order. With no buffer, sendEvent suspends until the
     * previous onReceiveEvent returns.
     */
    init {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            _event.collect { event: Event ->
                onReceiveEvent(event)
            }
        }
    }

    protected abstract suspend fun onReceiveEvent(event: Event)

    override suspend fun sendEvent(event: Event) {
        _event.emit(event)
    }

    override suspend fun sendEffect(effect: Effect) {
        _effect.emit(effect)
    }

    override suspend fun sendState(state: State) {
        _state.emit(state)
    }
}
