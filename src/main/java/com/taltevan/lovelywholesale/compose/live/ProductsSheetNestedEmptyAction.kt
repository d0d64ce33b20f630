/*
 * Another shared no-op callback object; invoking it simply returns Unit.
 */
package com.taltevan.lovelywholesale.compose.live

internal object ProductsSheetNestedEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
