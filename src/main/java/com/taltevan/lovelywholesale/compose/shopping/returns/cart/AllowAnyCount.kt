/*
 * A count check that accepts every value, including zero and negatives.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.cart

internal object AllowAnyCount : (Int) -> Boolean {
    override fun invoke(count: Int) = true
}
