/*
 * A click handler that proposes the current count minus one and stores it only if onValueChange
 * accepts it; this class applies no lower bound.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.cart

import androidx.compose.runtime.MutableState

internal class DecrementCount(
    private val onValueChange: (Int) -> Boolean,
    private val selectCount: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        val newCount = selectCount.value - 1
        if (onValueChange(newCount)) selectCount.value = newCount
    }
}
