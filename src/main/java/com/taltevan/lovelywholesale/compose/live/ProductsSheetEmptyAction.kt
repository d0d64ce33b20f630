/*
 * A shared do-nothing callback object; invoking it returns Unit immediately.
 */
package com.taltevan.lovelywholesale.compose.live

internal object ProductsSheetEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
