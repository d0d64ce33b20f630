package com.taltevan.lovelywholesale.compose.architecture

/**
 * Receiving side with [androidx.lifecycle.ViewModel], used to make effect to [androidx.compose.runtime.Composable] and updating view's [state]
 */
interface StateEffectProcessor<Effect, State> {

    /**
     * Emit view [effect] to composable view
     */
    suspend fun sendEffect(effect: Effect)

    /**
     * Emit view [state] to composable view
     */
    suspend fun sendState(state: State)

}
