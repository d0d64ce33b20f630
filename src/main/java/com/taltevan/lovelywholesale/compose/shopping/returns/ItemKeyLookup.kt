/*
 * Turns a list index into the key of its item; an index outside items throws
 * IndexOutOfBoundsException.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

private class ItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key(items[i])
    }
}
