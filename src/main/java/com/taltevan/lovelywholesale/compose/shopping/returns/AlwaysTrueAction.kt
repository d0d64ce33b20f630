/*
 * Supplies a no-argument action whose invoke always returns true.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

internal object AlwaysTrueAction : () -> Boolean {
    override fun invoke(): Boolean = true
}
