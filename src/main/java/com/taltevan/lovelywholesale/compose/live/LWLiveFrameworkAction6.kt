/*
 * A singleton no-argument callback that does nothing when invoked; usable as a default.
 */
package com.taltevan.lovelywholesale.compose.live

internal object LWLiveFrameworkAction6 : () -> Unit {
    override fun invoke() {
        // Default no-op.
    }
}
