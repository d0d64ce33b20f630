/*
 * Shared no-argument callback that does nothing when invoked, for places where a callback is
 * required.
 */
package com.taltevan.lovelywholesale.compose.order

internal object DefaultConfirmRequest : () -> Unit {
    override fun invoke() {}
}
