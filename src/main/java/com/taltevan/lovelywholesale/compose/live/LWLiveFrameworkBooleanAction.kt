/*
 * A singleton two-Boolean callback that ignores both arguments and does nothing.
 */
package com.taltevan.lovelywholesale.compose.live

internal object LWLiveFrameworkBooleanAction : (Boolean, Boolean) -> Unit {
    override fun invoke(isPlanningTooLong: Boolean, hasGivenBecauseOfInternet: Boolean) {
        // Default no-op.
    }
}
